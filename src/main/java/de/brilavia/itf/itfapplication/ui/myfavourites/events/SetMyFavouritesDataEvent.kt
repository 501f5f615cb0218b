/*
 * Event that carries one Favourites object as its only payload.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.events

import de.brilavia.itf.itfapplication.models.favourites.Favourites

class SetMyFavouritesDataEvent(val favourites: Favourites)
