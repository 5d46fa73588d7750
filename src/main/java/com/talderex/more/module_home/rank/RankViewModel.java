/*
 * Keeps the latest RankBean in one MutableLiveData that is created with the view model and starts
 * empty; getRank returns that same instance.
 */
package com.talderex.more.module_home.rank;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@Keep
public final class RankViewModel extends ViewModel {
    public final MutableLiveData<RankBean> rank = new MutableLiveData<RankBean>();

    public final MutableLiveData<RankBean> getRank() {
        return this.rank;
    }
}
