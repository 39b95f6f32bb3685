/*
 * Dagger subcomponent, under the address-book scope, that injects AddressBookActivity's fields
 * from AddressBookModule.
 */
package com.android.dosa.module.activity.addressbook

import dagger.Subcomponent

@AddressBookScope
@Subcomponent(
    modules = [AddressBookModule::class]
)
interface AddressBookComponent {
    fun inject(addressBookActivity: AddressBookActivity)
}
