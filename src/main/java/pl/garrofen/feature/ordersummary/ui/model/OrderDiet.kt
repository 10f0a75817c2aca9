/*
 * A class with no members, so its instances carry no state.
 */
package pl.garrofen.feature.ordersummary.ui.model

class OrderDiet
