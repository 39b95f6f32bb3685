/*
 * Dagger subcomponent in EditAddressScope that injects EditAddressActivity from EditAddressModule.
 */
package com.android.dosa.module.activity.editaddress

import dagger.Subcomponent

@Subcomponent(modules = [EditAddressModule::class])
@EditAddressScope
interface EditAddressComponent {
    fun inject(editAddressActivity: EditAddressActivity)
}
