/*
 * Runtime-retained Dagger scope annotation for bindings in the forgot package.
 */
package com.android.dosa.module.activity.forgot

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ForgotScope
