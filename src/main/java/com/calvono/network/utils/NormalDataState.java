package com.calvono.network.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * 请求数据实体类 of loadDataWithNormalState: the data, and each network state as a one-time {@link Event}.
 */
public class NormalDataState<T> {
  private final MutableLiveData<T> data = new MutableLiveData<>();
  private final MutableLiveData<Event<NetworkState>> networkState = new MutableLiveData<>();

  public MutableLiveData<T> getData() {
    return data;
  }

  public MutableLiveData<Event<NetworkState>> getNetworkState() {
    return networkState;
  }
}
