/*
 * Drives the six-section home screen list. setRefresh copies the lists and ids of a HomePageModel
 * into fields and calls notifyDataSetChanged. getItemViewType maps each of the fixed six positions
 * to a section type, onCreateViewHolder inflates that section's layout into a holder, and
 * onBindViewHolder sends the holder to one init method that fills it from the fields. Nested
 * sections build a new child adapter on every bind, and taps go through ActivityRouter or
 * MainActivity.setParam. setApplyState only stores a model that the test section reads at tap
 * time, so it may be called before or after binding.
 */
package com.tellavik.suncar.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.model.HomePageModel;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.view.BannerImageLoader;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw Adapter type makes binding receive the base ViewHolder, so onBindViewHolder casts by
 * holder class.
 */
public class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Holds only image URLs in the same order as bannerInfoList, so a banner click position
     * indexes both lists alike.
     */
    private List bannerImgList = new ArrayList();//轮播
    private List<HomePageModel.Img> bannerInfoList = new ArrayList();//轮播
    private List<HomePageModel.CarBrand> carBrandList = new ArrayList();//汽车品牌数据
    /**
     * Only element 0 is used: its toString is appended to tagMainUrl to form the ad image address.
     */
    private List adCarList = new ArrayList();//一口价+限时广告车
    private List midCarList = new ArrayList();//二手车列表
    private List onePayList = new ArrayList();//一成首付
    private List storyList = new ArrayList();//车主故事
    private String carOwnerUrl = "";//车主故事h5
    private List<HomePageModel.ListBean> mComProblemList = new ArrayList<>();//常见问题
    private List<HomePageModel.CarTagInfo> mCarTagList = new ArrayList<>();//标签
    private String tagMainUrl = "";//标签host
    /**
     * With adFuncId, -1 means no ad car; the ad image tap does nothing while either id is -1.
     */
    private int adCarId = -1;//广告车id
    private int adFuncId = -1;//广告车func_id

    private MainActivity mActivity;
    /**
     * Stays null until setApplyState is called; the test-section tap treats null the same as state
     * 0.
     */
    private ApplyStateModel mApplyStateModel;//测试申请状态model

    /**
     * The activity is the context for inflating and image loading, and it receives the filter
     * calls made through setParam.
     */
    public HomeAdapter(MainActivity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * The model, its image list and its problem holder must be non-null, since size() and
     * getIndexProblem().getList() are called on them directly. bannerImgList is refilled in place,
     * while the other fields take whatever the getters return.
     */
    public void setRefresh(HomePageModel homePageModel) {
        bannerImgList.clear();
        // Example: three images give three URLs at indices 0 to 2, matching positions 0 to 2 of
        // bannerInfoList after the next line.
        for (int i = 0; i < homePageModel.getImgList().size(); i++) {
            bannerImgList.add(homePageModel.getImgList().get(i).getImg_url());
        }
        bannerInfoList = homePageModel.getImgList();//轮播
        carBrandList = homePageModel.getCarBrand();//汽车品牌数据
        adCarList = homePageModel.getOneAndXList();//一口价+限时广告车
        midCarList = homePageModel.getCarList();//二手车列表
        onePayList = homePageModel.getOnePercentCarList();//一成首付
        storyList = homePageModel.getCarHostStoryList();//车主故事
        carOwnerUrl = homePageModel.getCarOwnerInfo();//车主故事h5
        mComProblemList = homePageModel.getIndexProblem().getList();//常见问题
        mCarTagList = homePageModel.getCarTagInfo();//标签
        tagMainUrl = homePageModel.getTagMainUrl();//标签host
        adCarId = homePageModel.getCarIdForOneAndX();//广告车id
        adFuncId = homePageModel.getFuncIdForOneAndX();//广告车func_id
        // Rebinds all six sections, because each init method reads these fields only while
        // binding.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_TOP) {
            // Passing the parent with attachToRoot false gives the item layout params from the
            // RecyclerView without adding it; RecyclerView adds it itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_top, viewGroup, false);
            holder = new HomeTopViewHolder(view);
        } else if (viewType == TYPE_TEST) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_test, viewGroup, false);
            holder = new HomeTestViewHolder(view);
        } else if (viewType == TYPE_SMALL_PAY) {
            // The TYPE_SMALL_PAY section uses the item_home_car layout and HomeCarViewHolder.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_car, viewGroup, false);
            holder = new HomeCarViewHolder(view);
        } else if (viewType == TYPE_ONE_PAY) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_one_pay, viewGroup, false);
            holder = new HomeOnePayViewHolder(view);
        } else if (viewType == TYPE_STORY) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_story, viewGroup, false);
            holder = new HomeStoryViewHolder(view);
        } else {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_home_problem, viewGroup, false);
            holder = new HomeProblemViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HomeTopViewHolder) {
            HomeTopViewHolder homeTopViewHolder = (HomeTopViewHolder) viewHolder;
            initBanner(homeTopViewHolder);
            setBrand(homeTopViewHolder);
        } else if (viewHolder instanceof HomeTestViewHolder) {
            HomeTestViewHolder homeTestViewHolder = (HomeTestViewHolder) viewHolder;
            initAdCarData(homeTestViewHolder);
        } else if (viewHolder instanceof HomeCarViewHolder) {
            HomeCarViewHolder homeCarViewHolder = (HomeCarViewHolder) viewHolder;
            initCarList(homeCarViewHolder);
        } else if (viewHolder instanceof HomeOnePayViewHolder) {
            HomeOnePayViewHolder onePayViewHolder = (HomeOnePayViewHolder) viewHolder;
            initOnePayList(onePayViewHolder);
        } else if (viewHolder instanceof HomeStoryViewHolder) {
            HomeStoryViewHolder homeStoryViewHolder = (HomeStoryViewHolder) viewHolder;
            initCarOwnerStoryList(homeStoryViewHolder);
        } else {
            HomeProblemViewHolder homeProblemViewHolder = (HomeProblemViewHolder) viewHolder;
            initProblemList(homeProblemViewHolder);
        }
    }

    /**
     * 初始化顶部轮播
     */
    private void initBanner(HomeTopViewHolder homeTopViewHolder) {
        // With a null or empty URL list the banner is neither configured nor started, and it gets
        // no click listener.
        if (bannerImgList != null && bannerImgList.size() > 0) {
            homeTopViewHolder.banner.setBannerStyle(1);
            homeTopViewHolder.banner.setImageLoader(new BannerImageLoader());//设置图片加载器
            homeTopViewHolder.banner.setImages(bannerImgList);//设置图片集合
            homeTopViewHolder.banner.setBannerAnimation(Transformer.Default);//设置轮播样式（没有动画效果）
            homeTopViewHolder.banner.isAutoPlay(true);//设置自动轮播
            homeTopViewHolder.banner.setDelayTime(2000);//设置轮播时间
            homeTopViewHolder.banner.setIndicatorGravity(6);//设置指示器位置（当banner模式中有指示器时）
            homeTopViewHolder.banner.start();//Banner设置方法全部调用完毕时最后调用

            // The listener is set after start; the position it receives indexes bannerInfoList.
            homeTopViewHolder.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    HomePageModel.Img homeImgModel = bannerInfoList.get(position);
                    // Car ids take priority over the link: when both id strings are non-empty the
                    // car detail opens, and Integer.parseInt throws NumberFormatException if
                    // either id is not an integer.
                    if (!TextUtils.isEmpty(homeImgModel.getCar_id()) && !TextUtils.isEmpty(homeImgModel.getFunc_id())) {
                        // The city comes from the stored preference under the key as spelled,
                        // falling back to the given default.
                        String cityName = SpUtils.getString(App.getInstance(), "user_loaction", "上海市");
                        ActivityRouter.showCarDetailNewActivity(mActivity, Integer.parseInt(homeImgModel.getCar_id()), Integer.parseInt(homeImgModel.getFunc_id()), cityName);
                    } else if (!TextUtils.isEmpty(homeImgModel.getHtml_url()) && homeImgModel.getHtml_url().contains("http")) {
                        if (!TextUtils.isEmpty(homeImgModel.getTitle())) {
                            ActivityRouter.showNormalWebActivity(mActivity, homeImgModel.getHtml_url(), homeImgModel.getTitle());
                        }
                    }
                }
            });
        }

    }

    /**
     * Shows the brand at index in its slot, or hides the slot when the list holds no brand there.
     */
    private void setBrandSlot(LinearLayout llCar, ImageView ivCar, TextView tvCar, int index) {
        // INVISIBLE instead of GONE keeps the slot's space in the row. Example: with two brands,
        // index 1 is shown and indexes 2 and 3 are hidden.
        llCar.setVisibility(carBrandList.size() > index ? View.VISIBLE : View.INVISIBLE);
        if (carBrandList.size() > index) {
            GlideUtils.loadImage(mActivity, ivCar, carBrandList.get(index).getBrand_img());//加载图片
            tvCar.setText(carBrandList.get(index).getBrand_name());
        }
    }

    /**
     * 设置品牌车
     */
    private void setBrand(HomeTopViewHolder homeTopViewHolder) {
        // Up to four brands are shown; a slot without a brand is hidden, so it can't be tapped.
        if (carBrandList != null && carBrandList.size() > 0) {
            // Slot 1 is filled directly and its visibility is never changed, since this block runs
            // only with at least one brand.
            GlideUtils.loadImage(mActivity, homeTopViewHolder.ivCar1, carBrandList.get(0).getBrand_img());//加载图片
            homeTopViewHolder.tvCar1.setText(carBrandList.get(0).getBrand_name());
            setBrandSlot(homeTopViewHolder.llCar2, homeTopViewHolder.ivCar2, homeTopViewHolder.tvCar2, 1);
            setBrandSlot(homeTopViewHolder.llCar3, homeTopViewHolder.ivCar3, homeTopViewHolder.tvCar3, 2);
            setBrandSlot(homeTopViewHolder.llCar4, homeTopViewHolder.ivCar4, homeTopViewHolder.tvCar4, 3);

            // Each brand listener passes the brand name as the first argument and the id, turned
            // into a string by + "", as the fourth; all other arguments are empty.
            homeTopViewHolder.llCar1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam(carBrandList.get(0).getBrand_name(), "", "", carBrandList.get(0).getBrand_id() + "", "", "");
                }
            });

            homeTopViewHolder.llCar2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam(carBrandList.get(1).getBrand_name(), "", "", carBrandList.get(1).getBrand_id() + "", "", "");
                }
            });

            homeTopViewHolder.llCar3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam(carBrandList.get(2).getBrand_name(), "", "", carBrandList.get(2).getBrand_id() + "", "", "");
                }
            });

            homeTopViewHolder.llCar4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam(carBrandList.get(3).getBrand_name(), "", "", carBrandList.get(3).getBrand_id() + "", "", "");
                }
            });

            // The four payment labels pass "1" to "4" in the third argument. These listeners and
            // the "more" listener are attached only when the brand list is non-empty.
            homeTopViewHolder.tvPay1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam("", "", "1", "", "", "");
                }
            });

            homeTopViewHolder.tvPay2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam("", "", "2", "", "", "");
                }
            });

            homeTopViewHolder.tvPay3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam("", "", "3", "", "", "");
                }
            });

            homeTopViewHolder.tvPay4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.setParam("", "", "4", "", "", "");
                }
            });

            homeTopViewHolder.llMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the first argument carries a fixed label; the rest are empty.
                    mActivity.setParam("品牌", "", "", "", "", "");
                }
            });

        }
    }

    /**
     * 初始首页一口价广告车与限时申请
     */
    private void initAdCarData(HomeTestViewHolder homeTestViewHolder) {
        // This listener is attached on every bind whatever the data, and it reads mApplyStateModel
        // at tap time. Any nonzero state opens the completed screen with the model; state 0 or no
        // model opens the edit screen.
        homeTestViewHolder.rlToTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mApplyStateModel != null) {
                    if (mApplyStateModel.getState() != 0) {
                        ActivityRouter.showMyLimitApplyCompleteActivity(mActivity, mApplyStateModel);
                    } else {
                        ActivityRouter.showMyLimitEditActivity(mActivity);
                    }
                } else {
                    ActivityRouter.showMyLimitEditActivity(mActivity);
                }
            }
        });

        // Needs a non-null, non-empty ad list and a non-null tagMainUrl; otherwise no image is
        // loaded and no image click listener is set here.
        if (adCarList != null && adCarList.size() > 0 && tagMainUrl != null) {
            // The address is plain concatenation: a host "h/" and an element whose toString is
            // "a.jpg" give "h/a.jpg", so tagMainUrl must carry any separator itself.
            GlideUtils.loadImage(mActivity, homeTestViewHolder.ivAdCar, tagMainUrl + adCarList.get(0).toString());

            homeTestViewHolder.ivAdCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ids come from setRefresh and are read at tap time.
                    if (adCarId != -1 && adFuncId != -1) {
                        String cityName = SpUtils.getString(App.getInstance(), "user_loaction", "上海市");
                        ActivityRouter.showCarDetailNewActivity(mActivity, adCarId, adFuncId, cityName);
                    }
                }
            });

        }
    }

    /**
     * Only stores the model, with no notify, because the test section reads it on tap rather than
     * during bind.
     */
    public void setApplyState(ApplyStateModel model) {
        mApplyStateModel = model;
    }

    /**
     * 精品二手车
     */
    private void initCarList(HomeCarViewHolder homeCarViewHolder) {
        // An empty or null list leaves the nested list without an adapter and the title without a
        // listener.
        if (midCarList != null && midCarList.size() > 0) {
            // Two columns; a new layout manager and child adapter are built on every bind over the
            // current lists.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
            homeCarViewHolder.rvCarList.setLayoutManager(gridLayoutManager);
            // The child adapter also gets the tag list and tag host for its items.
            HomeMidCarListAdapter midCarListAdapter = new HomeMidCarListAdapter(mActivity, midCarList, mCarTagList, tagMainUrl);
            homeCarViewHolder.rvCarList.setAdapter(midCarListAdapter);
            homeCarViewHolder.rvCarList.setFocusableInTouchMode(false);
            homeCarViewHolder.rvCarList.requestFocus();

            homeCarViewHolder.llMidTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls setParam with every argument empty.
                    mActivity.setParam("", "", "", "", "", "");
                }
            });
        }
    }

    /**
     * 初始一成首付
     */
    private void initOnePayList(HomeOnePayViewHolder onePayViewHolder) {
        // Same pattern as the car section: skipped when empty, two-column grid, new child adapter
        // each bind.
        if (onePayList != null && onePayList.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
            onePayViewHolder.rvList.setLayoutManager(gridLayoutManager);
            RVHomeOnePayAdapter onePayAdapter = new RVHomeOnePayAdapter(onePayList, mActivity);
            onePayViewHolder.rvList.setAdapter(onePayAdapter);
            onePayViewHolder.rvList.setFocusableInTouchMode(false);
            onePayViewHolder.rvList.requestFocus();

            onePayViewHolder.llTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every argument empty, like the car section's title.
                    mActivity.setParam("", "", "", "", "", "");
                }
            });
        }
    }

    /**
     * 车主故事
     */
    private void initCarOwnerStoryList(HomeStoryViewHolder homeStoryViewHolder) {
        // Nothing is set when the story list is null or empty.
        if (storyList != null && storyList.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);//创建布局管理
            // Stories scroll sideways in one row; carOwnerUrl goes to the child adapter along with
            // the list.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            homeStoryViewHolder.rvStoryList.setLayoutManager(linearLayoutManager);
            HomeCarOwnerStoryAdapter carOwnerStoryAdapter = new HomeCarOwnerStoryAdapter(mActivity, storyList, carOwnerUrl);
            homeStoryViewHolder.rvStoryList.setAdapter(carOwnerStoryAdapter);
        }
    }

    /**
     * 常见问题
     */
    private void initProblemList(HomeProblemViewHolder homeProblemViewHolder) {
        // When the problem list is null or empty, the list and the title listener are both left
        // unset.
        if (mComProblemList != null && mComProblemList.size() > 0) {
            homeProblemViewHolder.rvProblem.setNestedScrollingEnabled(false);//关闭嵌套滑动
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);//创建布局管理
            homeProblemViewHolder.rvProblem.setLayoutManager(linearLayoutManager);
            HomeProblemAdapter problemAdapter = new HomeProblemAdapter(mActivity, mComProblemList);
            homeProblemViewHolder.rvProblem.setAdapter(problemAdapter);
            homeProblemViewHolder.rvProblem.setFocusableInTouchMode(false);
            homeProblemViewHolder.rvProblem.requestFocus();

            //更多问题
            homeProblemViewHolder.tvProblemTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The page address comes from the stored preference "comProblemUrl",
                    // defaulting to ServerUrlConfig.BASE_URL followed by the path index/problem;
                    // it is read on each tap.
                    String comProblemUrl = SpUtils.getString(mActivity, "comProblemUrl", ServerUrlConfig.BASE_URL + "index/problem");//常见问题页面地址
                    ActivityRouter.showNormalWebActivity(mActivity, comProblemUrl, "常见问题");
                }
            });
        }
    }

    /**
     * The count is fixed: all six sections exist even with empty data, and their init methods just
     * skip filling.
     */
    @Override
    public int getItemCount() {
        //轮播+品牌、限时测试、精品二手车、一成首付、车主故事、常见问题
        return 6;
    }

    /**
     * The type values are one more than their positions; only these constants link getItemViewType
     * to onCreateViewHolder.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_TEST = 2;
    private static final int TYPE_SMALL_PAY = 3;
    private static final int TYPE_ONE_PAY = 4;
    private static final int TYPE_STORY = 5;
    private static final int TYPE_PROBLEM = 6;

    /**
     * 定义item布局
     */
    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 4 map to TYPE_TOP through TYPE_STORY, and 5 or anything higher maps to
        // TYPE_PROBLEM; for example, position 3 returns TYPE_ONE_PAY, which is 4.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == 1) {
            return TYPE_TEST;
        } else if (position == 2) {
            return TYPE_SMALL_PAY;
        } else if (position == 3) {
            return TYPE_ONE_PAY;
        } else if (position == 4) {
            return TYPE_STORY;
        } else {
            return TYPE_PROBLEM;
        }
    }

    public class HomeTopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.llCar1)
        LinearLayout llCar1;
        @BindView(R.id.ivCar1)
        ImageView ivCar1;
        @BindView(R.id.tvCar1)
        TextView tvCar1;
        @BindView(R.id.ivCar2)
        ImageView ivCar2;
        @BindView(R.id.tvCar2)
        TextView tvCar2;
        @BindView(R.id.ivCar3)
        ImageView ivCar3;
        @BindView(R.id.tvCar3)
        TextView tvCar3;
        @BindView(R.id.ivCar4)
        ImageView ivCar4;
        @BindView(R.id.tvCar4)
        TextView tvCar4;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tvPay1)
        TextView tvPay1;
        @BindView(R.id.tvPay2)
        TextView tvPay2;
        @BindView(R.id.tvPay3)
        TextView tvPay3;
        @BindView(R.id.tvPay4)
        TextView tvPay4;
        @BindView(R.id.llCar2)
        LinearLayout llCar2;
        @BindView(R.id.llCar3)
        LinearLayout llCar3;
        @BindView(R.id.llCar4)
        LinearLayout llCar4;

        HomeTopViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching view-binding class and runs its constructor to
            // fill the fields; the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the tap area that opens the apply screens and the ad image; initAdCarData fills both.
     */
    public class HomeTestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlToTest)
        RelativeLayout rlToTest;
        @BindView(R.id.ivAdCar)
        ImageView ivAdCar;

        public HomeTestViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the title row and the two-column nested list for the car section.
     */
    public class HomeCarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llMidTitle)
        LinearLayout llMidTitle;
        @BindView(R.id.rvCarList)
        RecyclerView rvCarList;

        public HomeCarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the title row and the two-column nested list for the one-pay section.
     */
    public class HomeOnePayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llTitle)
        LinearLayout llTitle;
        @BindView(R.id.rvList)
        RecyclerView rvList;

        public HomeOnePayViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds only the horizontal story list; this section has no title listener.
     */
    public class HomeStoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvStoryList)
        RecyclerView rvStoryList;

        public HomeStoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the title, which opens the problem page, and the nested problem list.
     */
    public class HomeProblemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProblemTitle)
        TextView tvProblemTitle;
        @BindView(R.id.rvProblem)
        RecyclerView rvProblem;


        public HomeProblemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
