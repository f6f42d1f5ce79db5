package com.dylanc.mmkv

import androidx.lifecycle.MutableLiveData

// Reading or activating always fails; setting fails unless the value is unchanged.
class MMKVLiveData : MutableLiveData<Any?>() {

    override fun getValue(): Any? = throw NullPointerException()

    public override fun onActive() {
        throw NullPointerException()
    }

    override fun setValue(value: Any?) {
        // super.getValue skips the throwing override, so re-setting the current value passes.
        if (super.getValue() != value) {
            throw NullPointerException()
        }
    }
}
