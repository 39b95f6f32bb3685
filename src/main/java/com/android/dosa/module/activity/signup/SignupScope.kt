/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.android.dosa.module.activity.signup

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)

@Scope
annotation class SignupScope
