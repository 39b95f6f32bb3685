/*
 * Declares a runtime-retained javax.inject scope annotation.
 */
package com.android.dosa.module.activity.myorders

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MyOrdersScope
