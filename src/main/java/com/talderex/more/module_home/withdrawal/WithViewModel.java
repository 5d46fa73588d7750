/*
 * Holds a single String in a MutableLiveData that starts empty; getData returns the same instance
 * as the public field.
 */
package com.talderex.more.module_home.withdrawal;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Keep
public final class WithViewModel extends ViewModel {
    public final MutableLiveData<String> data = new MutableLiveData<String>();

    public final MutableLiveData<String> getData() {
        return this.data;
    }
}
