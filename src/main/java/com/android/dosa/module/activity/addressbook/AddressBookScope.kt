/*
 * Dagger scope annotation that marks AddressBookComponent, kept at runtime.
 */
package com.android.dosa.module.activity.addressbook

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AddressBookScope
