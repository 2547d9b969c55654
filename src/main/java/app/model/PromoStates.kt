package app.model

/** The promo code can be asked for. */
object InstallStep : ItemState()

/** The backend has no promo code for the app. */
object PromoEmpty : ItemState()

/** The promo code could not be fetched. */
object PromoError : ItemState()
