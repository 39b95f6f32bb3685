/*
 * Runtime-retained javax.inject scope annotation for tying injected objects to one component
 * instance.
 */
package com.android.dosa.module.activity.cart

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CartActivityScope
