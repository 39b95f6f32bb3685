/*
 * A runtime-retained Dagger scope annotation for the place-order bindings.
 */
package com.android.dosa.module.activity.place_order

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlaceOderScope
