/*
 * Packs the optional notification arguments for the my-diet screen into a Bundle under
 * "myDietFragmentNotificationArgs". The private constructor leaves the Builder as the only way to
 * create it. When nothing is set, null is stored under that key.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.os.Bundle

class MyDietFragmentArgs private constructor(
    private val myDietFragmentNotificationArgs: MyDietFragmentNotificationArgs?
) {

    fun toBundle() = Bundle().apply {
        putSerializable("myDietFragmentNotificationArgs", myDietFragmentNotificationArgs)
    }

    class Builder {
        private var myDietFragmentNotificationArgs: MyDietFragmentNotificationArgs? = null

        fun setMyDietFragmentNotificationArgs(args: MyDietFragmentNotificationArgs?) =
            apply { myDietFragmentNotificationArgs = args }

        fun build() = MyDietFragmentArgs(myDietFragmentNotificationArgs)
    }
}
