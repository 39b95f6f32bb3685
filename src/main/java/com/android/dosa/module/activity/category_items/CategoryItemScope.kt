/*
 * Dagger scope annotation, kept at runtime, that marks CategoryItemComponent.
 */
package com.android.dosa.module.activity.category_items

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CategoryItemScope
