package com.android.dosa.module.activity.coupon

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/**
 * USED FOR PROVIDING THE SCOPE ACCESS FOR THE DIFFERENT CLASSES
 */
@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class CouponScope
