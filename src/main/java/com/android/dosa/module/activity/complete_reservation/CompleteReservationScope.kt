/*
 * Custom Dagger scope annotation, retained at runtime.
 */
package com.android.dosa.module.activity.complete_reservation

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class CompleteReservationScope
