package com.android.dosa.module.fragment.home

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Bindings marked HomeScope live as long as one HomeComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HomeScope {
}
