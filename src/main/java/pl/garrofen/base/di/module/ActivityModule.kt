/*
 * Dagger module that holds the activity it is built with and declares no providers.
 */
package pl.garrofen.base.di.module

import android.app.Activity
import dagger.Module

@Module
class ActivityModule(val activity: Activity)
