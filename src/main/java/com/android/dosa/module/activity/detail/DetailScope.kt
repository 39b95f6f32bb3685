/*
 * Dagger scope for bindings held once per DetailComponent instance.
 */
package com.android.dosa.module.activity.detail

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DetailScope
