/*
 * Runtime-retained Dagger scope annotation for bindings of the personal details screen.
 */
package com.android.dosa.module.activity.personal_details

import javax.inject.Scope

@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class PersonalDetailScope
