/*
 * Shows an about text together with the site name and logo, which come from two requests. Both
 * requests start when the view is created and again when the retry button is pressed. Only the
 * about request drives the progress wheel and the content layout, while the logo request just
 * fills its views or shows the error layout. Each callback first checks getActivity(), so a
 * response that arrives after the fragment is detached touches no views. The section number passed
 * to newInstance is reported to the host activity when the fragment attaches.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.AboutData;
import com.ralreren.multicartbuyer.data.models.SiteData;
import com.ralreren.multicartbuyer.data.models.SiteResponse;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;

/**
 * Loads the admin "about" text and the site name and logo as two independent requests. Retrofit
 * failures are shown on a shared error layout with a retry button.
 */
public class AboutFragment extends BaseFragment {
    ProgressWheel progressWheel;
    TextView txtAbout;
    TextView txtName;
    ImageView ivSiteLogo;
    RelativeLayout layoutError;
    LinearLayout layoutContent;
    Button btnRetry;
    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static AboutFragment newInstance(int sectionNumber) {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        // onAttach reads this key, so the fragment must be created through newInstance or be given
        // the same argument.
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public AboutFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about, container, false);
        progressWheel = rootView.findViewById(R.id.progress_wheel);
        txtAbout = rootView.findViewById(R.id.txt_about);
        txtName = rootView.findViewById(R.id.txt_company);
        ivSiteLogo = rootView.findViewById(R.id.iv_sitelogo);
        layoutError = rootView.findViewById(R.id.layout_error_page);
        layoutContent = rootView.findViewById(R.id.layout_content_about);
        btnRetry = rootView.findViewById(R.id.btn_retry);
        // Retry reissues both requests, even when only one of them failed.
        btnRetry.setOnClickListener(v-> {
            getAboutData();
            getSiteLogo();
        });
        getAboutData();
        getSiteLogo();
        return rootView;

    }

    public void getSiteLogo()
    {
        AppFactory.getUserManager().getSiteContent(new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {

                if (getActivity() != null) {
                    // The listener is untyped here, so the response is cast to SiteResponse before
                    // its data is read.
                    SiteData siteData = ((SiteResponse) response).getData();
                    txtName.setText(siteData.getSiteName());
                    Picasso.get().load(siteData.getLogo()).into(ivSiteLogo);
                }

            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                if (getActivity() != null) {
                    if (error.getRetrofitError() != null) {
                        // Any Retrofit failure shows the error layout, and non-Retrofit errors go
                        // to the data error manager.
                        layoutError.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                }
            }
        });
    }

    public void getAboutData() {
        // Hiding the content and error layouts and showing the wheel before the request means a
        // retry always starts from the loading state.
        layoutContent.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        progressWheel.setVisibility(View.VISIBLE);
        progressWheel.spin();
        progressWheel.setSpinSpeed(0.333f);
        AppFactory.getUserManager().getAdminData(new ResponseListener<AboutData>() {
            @Override
            public void onDataResponse(AboutData aboutData) {

                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    layoutContent.setVisibility(View.VISIBLE);

                        // Text that contains the exact lowercase phrase "lorem ipsum" is replaced
                        // by the bundled about_us_content string. Any other text is rendered as
                        // HTML.
                        if (aboutData.getData().contains("lorem ipsum")) {
                            txtAbout.setText(getResources().getString(R.string.about_us_content));
                        } else{
                            txtAbout.setText(Html.fromHtml(aboutData.getData()));
                        }

                }
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {

                if (getActivity() != null) {
                    progressWheel.stopSpinning();
                    // On failure the content layout stays hidden, because this method hid it
                    // before sending the request.
                    if (error.getRetrofitError() != null) {
                        layoutError.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        getDataErrorManager().handleError(getActivity(), error);
                    }


                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a HomePageActivity and the arguments must be set, otherwise the cast or
        // the getArguments() call fails here.
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(getArguments().getInt("section_number"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
