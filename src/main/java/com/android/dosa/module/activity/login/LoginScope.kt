/*
 * Defines a runtime-retained javax.inject scope annotation for login-scoped bindings.
 */
package com.android.dosa.module.activity.login

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginScope
