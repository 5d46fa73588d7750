package app.callback;

import e.m.j_2;

/**
 * 回调
 */
public interface Callback extends j_2 {


}
