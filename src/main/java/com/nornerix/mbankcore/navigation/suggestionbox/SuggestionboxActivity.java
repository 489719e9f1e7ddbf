package com.nornerix.mbankcore.navigation.suggestionbox;

import com.nornerix.mbankcore.base.BaseActivity;

public class SuggestionboxActivity extends BaseActivity {
}
