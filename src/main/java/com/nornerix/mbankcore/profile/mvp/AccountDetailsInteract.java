/*
 * Defines the view and presenter contracts for account details: the presenter starts a
 * customer-details fetch or image send, and the view receives the fetched Details or upload
 * response.
 */
package com.nornerix.mbankcore.profile.mvp;

import com.nornerix.mbankcore.base.BasePresenter;
import com.nornerix.mbankcore.base.BaseView;
import com.nornerix.mbankcore.profile.model.Details;
import com.nornerix.mbankcore.profile.model.ProfileImageUploadResponse;

public interface AccountDetailsInteract {
    interface View extends BaseView<Presenter> {
        void onAccountDetailsFetchSuccess(Details details);
        void onProfileImageUploadSuccess(ProfileImageUploadResponse uploadResponse);
    }

    interface Presenter extends BasePresenter {
        void getCustomerDetails();
        void sendImage(final String url);
    }
}
