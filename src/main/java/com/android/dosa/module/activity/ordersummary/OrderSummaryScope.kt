/*
 * Dagger scope carried by OrderSummaryComponent, tying any scoped bindings to that component's
 * lifetime.
 */
package com.android.dosa.module.activity.ordersummary

import javax.inject.Scope

@Scope
@Retention
annotation class OrderSummaryScope
