/*
 * Holds the id passed to my diet from a notification. It is Serializable so it can travel in a
 * Bundle.
 */
package pl.garrofen.feature.mydiet.ui.home

import java.io.Serializable

data class MyDietFragmentNotificationArgs(val id: Int) : Serializable
