/*
 * Defines a JSR-330 scope annotation, kept at runtime, for this screen's dependency bindings.
 */
package com.android.dosa.module.activity.recent_reservation

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RecentReservationScope
