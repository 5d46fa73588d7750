/*
 * Holds the home screen's state as nine MutableLiveData holders, one per kind of data such as the
 * house, version, uncollected gold, tasks and partners. Nothing here loads or sets values; callers
 * fill the holders and observers read them. Both the public final fields and the getters expose
 * the same instances.
 */
package com.talderex.more.module_home.home;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

@Keep
public final class HomeViewModel extends ViewModel {
    public final MutableLiveData<MyHouse> house;
    public final MutableLiveData<Version> version;
    public final MutableLiveData<UncollectGold> uncollectGold;
    public final MutableLiveData<List<Task>> taskList;
    public final MutableLiveData<Amount> amount;
    public final MutableLiveData<Partners> partners;
    public final MutableLiveData<User> user;
    public final MutableLiveData<List<Horn>> horn;
    public final MutableLiveData<Message> adventure;

    /**
     * Every holder starts with no value, so getValue returns null and observers are not called
     * until something is set.
     */
    public HomeViewModel() {
        super();
        this.house = new MutableLiveData<MyHouse>();
        this.version = new MutableLiveData<Version>();
        this.uncollectGold = new MutableLiveData<UncollectGold>();
        this.taskList = new MutableLiveData<List<Task>>();
        this.amount = new MutableLiveData<Amount>();
        this.partners = new MutableLiveData<Partners>();
        this.user = new MutableLiveData<User>();
        this.horn = new MutableLiveData<List<Horn>>();
        this.adventure = new MutableLiveData<Message>();
    }

    /**
     * The fields are final, so an observer attached once stays on the same holder for the view
     * model's lifetime.
     */
    public final MutableLiveData<MyHouse> getHouse() {
        return this.house;
    }

    public final MutableLiveData<Version> getVersion() {
        return this.version;
    }

    public final MutableLiveData<UncollectGold> getUncollectGold() {
        return this.uncollectGold;
    }

    public final MutableLiveData<List<Task>> getTaskList() {
        return this.taskList;
    }

    public final MutableLiveData<Amount> getAmount() {
        return this.amount;
    }

    public final MutableLiveData<Partners> getPartners() {
        return this.partners;
    }

    public final MutableLiveData<User> getUser() {
        return this.user;
    }

    public final MutableLiveData<List<Horn>> getHorn() {
        return this.horn;
    }

    public final MutableLiveData<Message> getAdventure() {
        return this.adventure;
    }
}
