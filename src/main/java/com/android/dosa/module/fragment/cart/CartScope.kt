/*
 * Dagger scope annotation, kept at runtime, for bindings shared within one cart component.
 */
package com.android.dosa.module.fragment.cart

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CartScope {
}
