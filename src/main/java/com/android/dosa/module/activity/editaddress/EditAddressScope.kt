/*
 * Runtime-retained Dagger scope for edit-address dependency lifetimes.
 */
package com.android.dosa.module.activity.editaddress

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditAddressScope
