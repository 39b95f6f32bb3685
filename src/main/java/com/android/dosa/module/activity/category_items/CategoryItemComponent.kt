/*
 * Dagger subcomponent that builds its graph from CategoryItemModule and injects a
 * CategoryItemActivity.
 */
package com.android.dosa.module.activity.category_items

import dagger.Subcomponent

@CategoryItemScope()
@Subcomponent(modules = [CategoryItemModule::class])
interface CategoryItemComponent {

    fun inject(categoryItemActivity: CategoryItemActivity)
}
