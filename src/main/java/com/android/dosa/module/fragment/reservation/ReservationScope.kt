/*
 * Runtime-retained Dagger scope annotation applied to ReservationComponent.
 */
package com.android.dosa.module.fragment.reservation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReservationScope
