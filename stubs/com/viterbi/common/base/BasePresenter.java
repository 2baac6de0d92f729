// Stand-in for the maker's UI library (not served).
package com.viterbi.common.base;

public interface BasePresenter {
}
