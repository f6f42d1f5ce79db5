package app.cache

import ad.AdResult

import callback.Callback2

interface Registrar {
    fun addListener(listener: Callback2<AdResult>)
}
