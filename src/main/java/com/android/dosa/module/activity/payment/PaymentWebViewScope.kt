/*
 * Runtime-retained javax.inject scope marking objects that share one component's lifetime.
 */
package com.android.dosa.module.activity.payment

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PaymentWebViewScope
