/*
 * Dagger scope annotation for account-screen bindings, kept at runtime.
 */
package com.android.dosa.module.fragment.account

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountScope
