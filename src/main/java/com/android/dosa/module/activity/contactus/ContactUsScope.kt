/*
 * Dagger scope for ContactUsComponent, kept at runtime.
 */
package com.android.dosa.module.activity.contactus

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactUsScope
