/*
 * Shows a car detail screen as a RecyclerView of ten fixed rows: banner, first-pay area, driving
 * notes, highlights, parameters, real-shot photos, three text sections and store info. setRefresh
 * copies or references the detail bean's parts into adapter fields and triggers a full rebind.
 * onCreateViewHolder picks each row's layout from those fields, falling back to an empty
 * placeholder where data or a known car type is missing. onBindViewHolder then dispatches by
 * holder class to one fill method per row. Plan changes in the first-pay rows are posted as
 * CarDetailFuncIdEvent on the default EventBus.
 */
package com.tellavik.suncar.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ServerUrlConfig;
import com.tellavik.suncar.event.CarDetailFuncIdEvent;
import com.tellavik.suncar.http.base.BaseForm;
import com.tellavik.suncar.http.base.NetworkBean;
import com.tellavik.suncar.model.ApplyStateModel;
import com.tellavik.suncar.model.CarDetailBean;
import com.tellavik.suncar.model.CarDetailGetChangeRentBean;
import com.tellavik.suncar.model.CarStoreModel;
import com.tellavik.suncar.ui.view.BannerImageLoader;
import com.tellavik.suncar.ui.view.OnePayPercentView;
import com.tellavik.suncar.utils.GlideUtils;
import com.tellavik.suncar.utils.GsonUtils;
import com.tellavik.suncar.utils.SpUtils;
import com.tellavik.suncar.utils.http.api.ManagerHttp;
import com.tellavik.suncar.utils.http.listener.OnHttpRequestListener;
import com.tellavik.suncar.utils.http.utils.UtilsHttp;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so every holder arrives as
 * RecyclerView.ViewHolder and onBindViewHolder must cast it after an instanceof check.
 */
public class RVCarDetailAdapter extends RecyclerView.Adapter {
    private static final int TYPE_BANNER = 1;//轮播图
    private static final int TYPE_FIRST_PAY = 2;//首付区
    private static final int TYPE_EASY_DRIVER = 3;// 上手实录
    private static final int TYPE_CAR_LIGHT = 4;//车辆亮点
    private static final int TYPE_PARAMS = 5;// 配置参数
    private static final int TYPE_REL_PIC = 6;// 实拍图片
    public static final int TYPE_BUY_KNOW = 7;// 租机须知
    public static final int TYPE_BUY_STEP = 8;// 买车流程
    public static final int TYPE_APPLY_CONDITION =9;//资质要求
    private static final int TYPE_STORE_INFO = 10;//门店信息

    /**
     * Holds the P3 image URLs followed by every real-shot URL. It is only cleared and refilled,
     * never reassigned, so the ArrayList cast in the banner click holds.
     */
    private List<String> mBannerList = new ArrayList<>();//轮播图集合
    private List<CarDetailBean.CarTagInfo> mCarTagList = new ArrayList<>();//角标
    /**
     * setPayPercentView treats the first entry as the lowest percent and the last as the highest,
     * so this list is expected in ascending pay_percent order.
     */
    private List<CarDetailBean.OnePayFunc> mOnePayFuncList = new ArrayList<>();//全部方案集合
    private List<CarDetailBean.CarParameterBean> mCarParamsList = new ArrayList<>();//车辆配置
    private List<CarDetailBean.DealerListBean> mStoreList = new ArrayList<>();//门店
    /**
     * Flattened real-shot URLs, each prefixed with ServerUrlConfig.BASE_IMG_URL; whether it is
     * empty decides if the real-shot row gets its real layout or the placeholder.
     */
    private ArrayList<String> mRelPicList = new ArrayList<>();//实拍图片集合
    private CarDetailBean mCarDetailBean;//详情数据Bean
    /**
     * These four raw lists come from the bean's first to fourth parts and are handed unchanged to
     * the nested row adapters.
     */
    private List mDriverToBuyList = new ArrayList<>();//上手实录集合
    private List mBuyKnowList = new ArrayList<>();//租机须知集合
    private List mBuyStepList = new ArrayList<>();//买车流程集合
    private List mApplyConditionList = new ArrayList<>();//资质要求集合
    private Activity mActivity;
    /**
     * Read only when a first-pay holder is created. Values 1, 2 and 3 create FirstPayViewHolder,
     * OnePayFirstPayViewHolder and MAGOTANFirstPayViewHolder; any other value, including the
     * initial 0, gives the placeholder.
     */
    private int mCarType;
    /**
     * Null until setApplyState is called; the banner row's test button reads it at click time, so
     * a later setApplyState takes effect without a rebind.
     */
    private ApplyStateModel mApplyStateModel;
    /**
     * The first-pay plan the seek bar last settled on; a rebind of the row shows this plan again.
     */
    private int mOnePayPosition;


    /**
     * The activity is used for inflating rows, reading resources and as the context for every
     * navigation call.
     */
    public RVCarDetailAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * 设置详情数据并刷新界面
     *
     * @param carDetailBean
     */
    public void setRefresh(CarDetailBean carDetailBean) {
        // Each getter chain below is dereferenced directly, so the bean, its image lists, its car
        // map and its four parts must be non-null.
        mCarDetailBean = carDetailBean;
        //轮播图
        mBannerList.clear();
        // Only these two lists are cleared and refilled. The others below are replaced by the
        // bean's own list objects, so the adapter shares them with the bean rather than copying
        // them.
        mRelPicList.clear();
        for (int i = 0; i < mCarDetailBean.getImgListP3().size(); i++) {
            mBannerList.add(mCarDetailBean.getImgListP3().get(i).getUrl());
        }
        // Each image group contributes all its pic_file paths, prefixed with BASE_IMG_URL. For
        // example, groups holding 3 and 1 files give four real-shot URLs; with 2 P3 images the
        // banner then holds 2 + 4 = 6 URLs, P3 images first.
        for (int i = 0; i < mCarDetailBean.getAllImags().size(); i++) {
            for (int j = 0; j < mCarDetailBean.getAllImags().get(i).getPic_file().size(); j++) {
                mRelPicList.add(ServerUrlConfig.BASE_IMG_URL + mCarDetailBean.getAllImags().get(i).getPic_file().get(j));
            }
        }
        mBannerList.addAll(mRelPicList);
        //车辆类型
        mCarType = mCarDetailBean.getCarMap().getCarType();
        //车辆配置
        mCarParamsList = mCarDetailBean.getCarParameter();
        //角标
        mCarTagList = mCarDetailBean.getCarTagInfo();
        //全部方案集合
        mOnePayFuncList = mCarDetailBean.getAllFuncsForOnePercent();
        // Restarting at the first plan keeps the restored position inside the new plan list, which
        // may be shorter than the old one.
        mOnePayPosition = 0;
        //门店
        mStoreList = mCarDetailBean.getDealerList();
        //上手实录
        mDriverToBuyList = mCarDetailBean.getFirstPart().getList();
        //租机须知
        mBuyKnowList = mCarDetailBean.getSecondPart().getList();
        //买车流程
        mBuyStepList = mCarDetailBean.getThirdPart().getList();
        //资质要求
        mApplyConditionList = mCarDetailBean.getFourthPart().getList();
        // Every row rebinds, but a reused holder keeps the layout it was created with; the
        // first-pay holder kind depends on mCarType at creation time, not at bind time.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every type that getItemViewType returns has a case below, so holder stays null only for
        // an unknown type.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_BANNER:
                view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_banner, viewGroup, false);
                holder = new BannerViewHolder(view);
                break;
            case TYPE_FIRST_PAY:
                // The view type stays TYPE_FIRST_PAY for all car types, so the holder class chosen
                // here decides which bind method runs later.
                if (mCarType == 1) {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_first_pay, viewGroup, false);
                    holder = new FirstPayViewHolder(view);
                } else if (mCarType == 2) {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_one_pay_first_pay, viewGroup, false);
                    holder = new OnePayFirstPayViewHolder(view);
                } else if (mCarType == 3) {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.layout_detail_magotan_first_pay, viewGroup, false);
                    holder = new MAGOTANFirstPayViewHolder(view);
                } else {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_no_data, viewGroup, false);
                    holder = new NoDataViewHolder(view);
                }
                break;
            case TYPE_EASY_DRIVER:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_car_detail_driver_to_buy, viewGroup, false);
                holder = new EasyDriverViewHolder(view);
                break;
            case TYPE_CAR_LIGHT:
                // Highlights, parameters and real shots show the placeholder when their data is
                // null or empty. Their init methods are then never called, because
                // NoDataViewHolder matches no branch in onBindViewHolder.
                if (mCarDetailBean != null && mCarDetailBean.getContentList() != null && mCarDetailBean.getContentList().size() > 0) {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_car_light, viewGroup, false);
                    holder = new CarLightViewHolder(view);
                } else {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_no_data, viewGroup, false);
                    holder = new NoDataViewHolder(view);
                }
                break;
            case TYPE_PARAMS:
                if (mCarParamsList != null && mCarParamsList.size() > 0) {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.layout_car_detail_configure, viewGroup, false);
                    holder = new ParamsViewHolder(view);
                } else {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_no_data, viewGroup, false);
                    holder = new NoDataViewHolder(view);
                }
                break;
            case TYPE_REL_PIC:
                if (mRelPicList != null && mRelPicList.size() > 0) {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.layout_car_detail_really_pic, viewGroup, false);
                    holder = new RelPicViewHolder(view);
                } else {
                    view = LayoutInflater.from(mActivity).inflate(R.layout.item_car_detail_no_data, viewGroup, false);
                    holder = new NoDataViewHolder(view);
                }
                break;
            case TYPE_BUY_KNOW:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_car_detail_buy_know, viewGroup, false);
                holder = new BuyKnowViewHolder(view);
                break;
            case TYPE_BUY_STEP:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_car_detail_buy_step, viewGroup, false);
                holder = new BuyStepViewHolder(view);
                break;
            case TYPE_APPLY_CONDITION:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_car_detail_apply_condition, viewGroup, false);
                holder = new ApplyConditionViewHolder(view);
                break;
            case TYPE_STORE_INFO:
                view = LayoutInflater.from(mActivity).inflate(R.layout.layout_car_detail_store, viewGroup, false);
                holder = new StoreInfoViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than by position, so a placeholder row falls through
        // every branch and keeps its inflated layout untouched.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            initBanner(bannerViewHolder);
            initCarNameAndPrice(bannerViewHolder);
        } else if (holder instanceof FirstPayViewHolder) {
            // The standard first-pay row gets both its current-plan text and its more-plans click
            // listener on every bind.
            FirstPayViewHolder firstPayViewHolder = (FirstPayViewHolder) holder;
            showCurrentFuncInfo(firstPayViewHolder);
            showMoreFuncDialog(firstPayViewHolder);
        } else if (holder instanceof OnePayFirstPayViewHolder) {
            OnePayFirstPayViewHolder onePayFirstPayViewHolder = (OnePayFirstPayViewHolder) holder;
            setSeekBar(onePayFirstPayViewHolder);
        }else if (holder instanceof MAGOTANFirstPayViewHolder) {
            MAGOTANFirstPayViewHolder magotanFirstPayViewHolder = (MAGOTANFirstPayViewHolder) holder;
            initOneAddXFunc(magotanFirstPayViewHolder);
        }else if (holder instanceof EasyDriverViewHolder) {
            EasyDriverViewHolder easyDriverViewHolder = (EasyDriverViewHolder) holder;
            initDriverToBuyData(easyDriverViewHolder);
        } else if (holder instanceof CarLightViewHolder) {
            CarLightViewHolder carLightViewHolder = (CarLightViewHolder) holder;
            initCarLightData(carLightViewHolder);
        } else if (holder instanceof ParamsViewHolder) {
            ParamsViewHolder paramsViewHolder = (ParamsViewHolder) holder;
            initParams(paramsViewHolder);
        } else if (holder instanceof RelPicViewHolder) {
            RelPicViewHolder relPicViewHolder = (RelPicViewHolder) holder;
            initRelPic(relPicViewHolder);
            lookMorePic(relPicViewHolder);
        } else if (holder instanceof BuyKnowViewHolder) {
            BuyKnowViewHolder buyKnowViewHolder = (BuyKnowViewHolder) holder;
            initBuyKnowData(buyKnowViewHolder);
        } else if (holder instanceof BuyStepViewHolder) {
            BuyStepViewHolder buyStepViewHolder = (BuyStepViewHolder) holder;
            initBuyStepData(buyStepViewHolder);
        } else if (holder instanceof ApplyConditionViewHolder) {
            ApplyConditionViewHolder applyConditionViewHolder = (ApplyConditionViewHolder) holder;
            initApplyConditionData(applyConditionViewHolder);
        } else if (holder instanceof StoreInfoViewHolder) {
            StoreInfoViewHolder storeInfoViewHolder = (StoreInfoViewHolder) holder;
            setStoreInfo(storeInfoViewHolder);
        }
    }

    /**
     * banner 和 角标
     *
     * @param bannerViewHolder
     */
    private void initBanner(final BannerViewHolder bannerViewHolder) {
        // Configures and starts the banner only when there is at least one image; with none, the
        // counter, title, tag and click listeners are not set either.
        if (mBannerList != null && mBannerList.size() > 0) {
            bannerViewHolder.banner.setBannerStyle(0);
            bannerViewHolder.banner.setImageLoader(new BannerImageLoader());
            bannerViewHolder.banner.setImages(mBannerList);
            bannerViewHolder.banner.setBannerAnimation(Transformer.Default);
            // With auto-play off, pages change only by swiping, and each change updates the
            // counter through onPageSelected.
            bannerViewHolder.banner.isAutoPlay(false);
            bannerViewHolder.banner.setIndicatorGravity(7);
            // start() comes after every setter so the banner builds its pages with the images and
            // settings above.
            bannerViewHolder.banner.start();
            setBannerInfo(bannerViewHolder);
        }
    }

    private void setBannerInfo(final BannerViewHolder bannerViewHolder) {
        bannerViewHolder.tvBannerTitle.setText(mCarDetailBean.getCarMap().getCar_remark());
        // The counter starts at page 1; for example, six images show 1/6.
        bannerViewHolder.tvBannerCount.setText("1/" + mBannerList.size());
        // The tag image appears only when the first tag belongs to this car by id; otherwise
        // ivBannerTag keeps whatever visibility it already had. The image URL is the bean's tag
        // base URL with the tag's relative path appended.
        if (mCarTagList != null && mCarTagList.size() > 0
                && TextUtils.equals(mCarDetailBean.getCarMap().getCar_id(), mCarTagList.get(0).getCarId())) {
            bannerViewHolder.ivBannerTag.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mActivity, bannerViewHolder.ivBannerTag,
                    mCarDetailBean.getTagMainUrl() + mCarTagList.get(0).getTagImgUrl());
        }

        bannerViewHolder.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {
                // pos is zero-based, so index 2 of six images shows 3/6.
                bannerViewHolder.tvBannerCount.setText((pos + 1) + "/" + mBannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        bannerViewHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the large-picture viewer at the clicked index over the whole banner list.
                ActivityRouter.showBigRelPicActivity(mActivity, position, (ArrayList<String>) mBannerList);
            }
        });
    }

    /**
     * 车名和指导价
     *
     * @param bannerViewHolder
     */
    private void initCarNameAndPrice(BannerViewHolder bannerViewHolder) {
        // Name, price and the test button are set only when both the bean and its car map exist.
        if (mCarDetailBean != null && mCarDetailBean.getCarMap() != null) {
            bannerViewHolder.tvCarName.setText(mCarDetailBean.getCarMap().getCar_name());
            DecimalFormat df = new DecimalFormat("0.00");
            // The cast makes the division floating-point before formatting to two decimals. A
            // price_guide of 158800 becomes 15.88, and 123456 gives 12.3456, shown as 12.35.
            String afterPrice = df.format((double) mCarDetailBean.getCarMap().getPrice_guide() / 10000);
            // The formatted number fills the placeholder of the car_detail_guide_price string
            // resource.
            bannerViewHolder.tvGuidePrice.setText(mActivity.getResources().getString(R.string.car_detail_guide_price, afterPrice));
            bannerViewHolder.llToTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A known apply state other than 0 opens the completion screen with that
                    // state; null or state 0 opens the edit screen.
                    if (mApplyStateModel != null && mApplyStateModel.getState() != 0) {
                        ActivityRouter.showMyLimitApplyCompleteActivity(mActivity, mApplyStateModel);
                    } else {
                        ActivityRouter.showMyLimitEditActivity(mActivity);
                    }
                }
            });
        }
    }

    /**
     * 首付页显示当前方案情况
     *
     * @param firstPayViewHolder
     */
    private void showCurrentFuncInfo(final FirstPayViewHolder firstPayViewHolder) {
        // Only the end-pay list is checked here; the item map is read directly and so must be
        // present whenever that list is.
        if (mCarDetailBean != null && mCarDetailBean.getEndPayList() != null) {
            // With firstpay 30000, rent 2999 and timelimit 36, the row reads 首付30000元, ¥2999 and
            // (36期).
            firstPayViewHolder.tvFirstPayTitle.setText("首付" + mCarDetailBean.getItemMap().getFirstpay() + "元");
            firstPayViewHolder.tvMoneyPay.setText("¥" + mCarDetailBean.getItemMap().getRent());
            firstPayViewHolder.tvTime.setText("(" + mCarDetailBean.getItemMap().getTimelimit() + "期)");

            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            firstPayViewHolder.rvEndPay.setLayoutManager(layoutManager);
            int defPosition = mCarDetailBean.getItemMap().getEnd_pay();

            // Both branches set the visibility, so a rebind with an empty cash_desc hides a notice
            // left visible by an earlier bind.
            if(!TextUtils.isEmpty(mCarDetailBean.getItemMap().getCash_desc())){
                firstPayViewHolder.tvNotice.setVisibility(View.VISIBLE);
                firstPayViewHolder.tvNotice.setText(mCarDetailBean.getItemMap().getCash_desc());
            }else {
                firstPayViewHolder.tvNotice.setVisibility(View.GONE);
            }

            // A new horizontal end-pay adapter is made on each bind and also receives the item
            // map's end_pay value. Clicking an item requests the rent for that entry and rewrites
            // this holder's rent and term.
            RVCarDetailEndPayAdapter endPayAdapter = new RVCarDetailEndPayAdapter(mActivity, mCarDetailBean.getEndPayList(), defPosition);
            firstPayViewHolder.rvEndPay.setAdapter(endPayAdapter);
            endPayAdapter.setOnEndItemClickListener(new RVCarDetailEndPayAdapter.OnEndItemClickListener() {
                @Override
                public void onClick(int position) {
                    getChangeRent(position, firstPayViewHolder);
                }
            });
        }
    }

    /**
     * 首付比例方案，拖动SeekBar 切换方案数据
     */
    private void setSeekBar(final OnePayFirstPayViewHolder onePayFirstPayViewHolder) {
        // Shows and posts the plan the seek bar last settled on, the first plan after a refresh.
        if (mOnePayFuncList != null && mOnePayFuncList.size() > 0) {
            setFuncInfo(mOnePayPosition, onePayFirstPayViewHolder);
            // A single plan leaves nothing to slide between, so the seek bar and percent scale are
            // hidden; with two or more plans they are shown and configured.
            if (mOnePayFuncList.size() == 1) {
                onePayFirstPayViewHolder.seekBar.setVisibility(View.GONE);
                onePayFirstPayViewHolder.percentView.setVisibility(View.GONE);
            } else {
                onePayFirstPayViewHolder.seekBar.setVisibility(View.VISIBLE);
                onePayFirstPayViewHolder.percentView.setVisibility(View.VISIBLE);
                setPayPercentView(onePayFirstPayViewHolder, mOnePayFuncList);
            }

        }

    }


    private void setPayPercentView(final OnePayFirstPayViewHolder onePayFirstHolder, final List<CarDetailBean.OnePayFunc> carFuncList) {
        // The percent view receives the same plan list, and setPosition below moves it to the plan
        // the thumb snaps to.
        onePayFirstHolder.percentView.setListData(carFuncList);

        final int startProgress = carFuncList.get(0).getPay_percent();//起点
        int endPercent = carFuncList.get(carFuncList.size() - 1).getPay_percent();//终点

        // Progress is an offset from the first plan's percent: percents 20, 30, 40 and 50 give max
        // 30, and progress 0 means 20.
        onePayFirstHolder.seekBar.setMax(endPercent - startProgress);
        onePayFirstHolder.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Adding startProgress turns progress back into an absolute percent. fromUser is
                // not checked, so setProgress calls are handled here too.
                progress += startProgress;
                for (int i = 0; i < carFuncList.size(); i++) {
                    int percent = carFuncList.get(i).getPay_percent();
                    // A plan within 5 points of the thumb captures it. Progress 13 becomes 33,
                    // which is 3 from the 30 plan, so the bar jumps to 10; the percent view and
                    // mOnePayPosition move to index 1, and that plan is shown and posted. Between
                    // plans more than 10 apart, such as 35 between 20 and 50, the thumb can rest
                    // where no plan matches, and nothing changes.
                    if (Math.abs(percent - progress) <= 5) {
                        seekBar.setProgress(percent - startProgress);
                        onePayFirstHolder.percentView.setPosition(i);
                        mOnePayPosition = i;

                        setFuncInfo(i, onePayFirstHolder);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Callers must pass an index inside mOnePayFuncList; this method checks only that the list is
     * not empty.
     */
    private void setFuncInfo(int position, OnePayFirstPayViewHolder onePayFirstHolder) {
        if (mOnePayFuncList != null && mOnePayFuncList.size() > 0) {
            onePayFirstHolder.tvFirstPay.setText(mOnePayFuncList.get(position).getFirstpay() + "元");
            onePayFirstHolder.tvMonthRent.setText(mOnePayFuncList.get(position).getRent() + "元");
            // Posts the chosen plan's func_id as a string on every call, including each bind of
            // the row, so subscribers learn the current plan even without a drag.
            EventBus.getDefault().post(new CarDetailFuncIdEvent("" + mOnePayFuncList.get(position).getFunc_id()));
        }
    }

    /**
     * 1加X方案数据
     * @param magotanFirstPayViewHolder
     */
    private void initOneAddXFunc(MAGOTANFirstPayViewHolder magotanFirstPayViewHolder){
        // Fills the one-plus-X row from the item map; nothing is set when the bean or the item map
        // is missing.
        if (mCarDetailBean != null && mCarDetailBean.getItemMap() != null) {
            final CarDetailBean.ItemMapBean itemMapBean = mCarDetailBean.getItemMap();
            magotanFirstPayViewHolder.tvFirstPay.setText(""+itemMapBean.getFirstPay());
            magotanFirstPayViewHolder.tvMonthRent.setText(itemMapBean.getRent1()+"元");
            magotanFirstPayViewHolder.tvTimeLimit.setText(""+itemMapBean.getTimelimit1());
            // The long-term line joins the second rent and the second term; for example, rent2
            // 1999 and timelimit2 24 give 1999元*24期.
            magotanFirstPayViewHolder.tvLongEndPay.setText(itemMapBean.getRent2()+"元*"+itemMapBean.getTimelimit2()+"期");
            magotanFirstPayViewHolder.tvTotalEndPay.setText(itemMapBean.getEnd_pay()+"元");
            // Tags are only ever made visible here, never hidden, so the views for absent tags
            // keep their layout visibility.
            String carTag = itemMapBean.getCarTag();
            if(!TextUtils.isEmpty(carTag)){
                if(carTag.contains("/")){
                    // String.split drops trailing empty parts. A/B/C shows three tags, A/B shows
                    // two, and A/B/C/D still shows three. A/ yields just [A], which shows no tag
                    // at all: it contains a slash, so the else branch is skipped, yet it splits to
                    // one part.
                    String[] split = carTag.split("/");
                    if(split.length >= 2){
                        magotanFirstPayViewHolder.tvTag1.setVisibility(View.VISIBLE);
                        magotanFirstPayViewHolder.tvTag1.setText(split[0]);
                        magotanFirstPayViewHolder.tvTag2.setVisibility(View.VISIBLE);
                        magotanFirstPayViewHolder.tvTag2.setText(split[1]);
                    }
                    if(split.length >= 3){
                        magotanFirstPayViewHolder.tvTag3.setVisibility(View.VISIBLE);
                        magotanFirstPayViewHolder.tvTag3.setText(split[2]);
                    }
                }else {
                    // A tag without a slash is shown whole in the first tag view.
                    magotanFirstPayViewHolder.tvTag1.setVisibility(View.VISIBLE);
                    magotanFirstPayViewHolder.tvTag1.setText(carTag);
                }
            }

            // The notice is shown with cash_desc when that text is present and set to GONE
            // otherwise, so an earlier bind's state does not linger.
            if(!TextUtils.isEmpty(itemMapBean.getCash_desc())){
                magotanFirstPayViewHolder.tvNotice.setVisibility(View.VISIBLE);
                magotanFirstPayViewHolder.tvNotice.setText(itemMapBean.getCash_desc());
            }else {
                magotanFirstPayViewHolder.tvNotice.setVisibility(View.GONE);
            }

            // Both click listeners are replaced on each bind that reaches this point; the notice
            // tap opens the bottom bail-notice dialog.
            magotanFirstPayViewHolder.tvLookDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The web page address is passed through ServerUrlConfig.host before the
                    // in-app web screen titled 方案详情 opens.
                    String url= ServerUrlConfig.host("http://www.autolease.example/app/m/getOneAndXPlanDetail?type=1");
                    ActivityRouter.showNormalWebActivity(mActivity,url,"方案详情");
                }
            });
            magotanFirstPayViewHolder.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBailNoticeDialog();
                }
            });
        }

    }

    /**
     * 1加X方案保障金说明popDialog
     */
    private void showBailNoticeDialog(){
        // A new bottom-styled dialog is built on each tap; once it is shown, the close button's
        // listener holds the only reference to it.
        final Dialog bottomDialog = new Dialog(mActivity, R.style.BottomDialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_car_detail_bail_notice, null);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);//可取消
        // The content view was inflated without a parent, so its layout params exist only after
        // setContentView has added it to the window; reading them earlier would return null.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels.
        layoutParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Gravity and the enter and exit animation are set on the dialog's window before show.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//出现在底部
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // The close icon is looked up in the content view and dismisses the dialog; a tap outside
        // the dialog dismisses it as well.
        ImageView ivClose = contentView.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
    }
    /**
     * 更多方案点击事件
     *
     * @param firstPayViewHolder
     */
    private void showMoreFuncDialog(FirstPayViewHolder firstPayViewHolder) {
        if (mCarDetailBean != null) {
            // The listener opens the more-plans activity, passing the whole detail bean.
            firstPayViewHolder.llMoreFunc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityRouter.showMoreFuncActivity(mActivity, mCarDetailBean);
                }
            });
        }
    }


    /**
     * 上手实录
     *
     * @param easyDriverViewHolder
     */
    private void initDriverToBuyData(EasyDriverViewHolder easyDriverViewHolder) {
        // Each list row below builds a fresh vertical LinearLayoutManager and nested adapter on
        // every bind; the title comes from the same part of the bean as the list.
        if (mCarDetailBean != null && mDriverToBuyList != null) {
            easyDriverViewHolder.tvDriverToBuy.setText(mCarDetailBean.getFirstPart().getHeadTitle());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            easyDriverViewHolder.rvDriverToBuy.setLayoutManager(layoutManager);
            // The bean's pic_main_url is handed to the nested adapter along with the list.
            RVDriverToBuyAdapter driverToBuyAdapter = new RVDriverToBuyAdapter(mDriverToBuyList, mActivity,
                    mCarDetailBean.getPic_main_url());
            easyDriverViewHolder.rvDriverToBuy.setAdapter(driverToBuyAdapter);
        }
    }



    /**
     * 车辆亮点配置
     */
    private void initCarLightData(CarLightViewHolder carLightViewHolder) {
        // Only reached for a CarLightViewHolder, which onCreateViewHolder creates only when the
        // content list is non-empty.
        if (mCarDetailBean != null && mCarDetailBean.getContentList() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            carLightViewHolder.rvCarLight.setLayoutManager(layoutManager);
            RVCarLightAdapter carLightAdapter = new RVCarLightAdapter(mActivity, mCarDetailBean.getContentList());
            carLightViewHolder.rvCarLight.setAdapter(carLightAdapter);
        }
    }

    /**
     * 配置参数
     *
     * @param paramsViewHolder
     */
    private void initParams(ParamsViewHolder paramsViewHolder) {
        // The inline list shows mCarParamsList, while the see-all button passes the whole bean to
        // the parameters screen.
        if (mCarDetailBean != null && mCarParamsList != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            paramsViewHolder.rvParams.setLayoutManager(layoutManager);
            RVCarDetailParamsAdapter carDetailParamsAdapter = new RVCarDetailParamsAdapter(mActivity, mCarParamsList);
            paramsViewHolder.rvParams.setAdapter(carDetailParamsAdapter);
            paramsViewHolder.tvSeeTotalParams.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityRouter.showCarParamsActivity(mActivity, mCarDetailBean);
                }
            });
        }
    }

    /**
     * 初始化实拍集合内容
     *
     * @param relPicViewHolder
     */
    private void initRelPic(RelPicViewHolder relPicViewHolder) {
        if (mRelPicList != null) {
            // The count comes from the bean's imgsNum rather than from the size of mRelPicList.
            relPicViewHolder.tvRelPicCount.setText("实拍图片(" + mCarDetailBean.getImgsNum() + "张)");
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            // Real shots scroll horizontally over the flattened URL list.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            relPicViewHolder.rvRelPic.setLayoutManager(layoutManager);
            RVCarDetailRelPicAdapter carDetailRelPicAdapter = new RVCarDetailRelPicAdapter(mActivity, mRelPicList);
            relPicViewHolder.rvRelPic.setAdapter(carDetailRelPicAdapter);
        }
    }

    /**
     * 查看更多点击事件
     *
     * @param relPicViewHolder
     */
    private void lookMorePic(RelPicViewHolder relPicViewHolder) {
        if (mRelPicList != null && mRelPicList.size() > 0) {
            relPicViewHolder.llRelPicMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the banner click, this passes the bean's grouped image list with no
                    // start index; that list must be an ArrayList for the cast to succeed.
                    ActivityRouter.showBigRelPicActivity(mActivity, (ArrayList<CarDetailBean.RelPicBean>) mCarDetailBean.getAllImags());
                }
            });
        }
    }

    /**
     * 初始化租机须知
     *
     * @param buyKnowViewHolder
     */
    private void initBuyKnowData(BuyKnowViewHolder buyKnowViewHolder) {
        // Filled from the second part: its head title and list go to the buy-know section, with a
        // new vertical list on each bind.
        if (mCarDetailBean != null && mBuyKnowList != null) {
            buyKnowViewHolder.tvBuyKnowTitle.setText(mCarDetailBean.getSecondPart().getHeadTitle());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            buyKnowViewHolder.rvBuyKnow.setLayoutManager(layoutManager);
            RVBuyKnowAdapter rvBuyKnowAdapter = new RVBuyKnowAdapter(mBuyKnowList, mActivity);
            buyKnowViewHolder.rvBuyKnow.setAdapter(rvBuyKnowAdapter);
        }
    }

    /**
     * 初始化买车流程
     *
     * @param buyStepViewHolder
     */
    private void initBuyStepData(BuyStepViewHolder buyStepViewHolder) {
        // Follows the same pattern for the third part, and its nested adapter also gets the bean's
        // pic_main_url.
        if (mCarDetailBean != null && mBuyStepList != null) {
            buyStepViewHolder.tvBuyStepTitle.setText(mCarDetailBean.getThirdPart().getHeadTitle());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            buyStepViewHolder.rvBuyStep.setLayoutManager(layoutManager);
            RVBuyStepAdapter rvBuyStepAdapter = new RVBuyStepAdapter(mBuyStepList, mActivity, mCarDetailBean.getPic_main_url());
            buyStepViewHolder.rvBuyStep.setAdapter(rvBuyStepAdapter);
        }
    }


    /**
     * 初始化资质要求
     *
     * @param applyConditionViewHolder
     */
    private void initApplyConditionData(ApplyConditionViewHolder applyConditionViewHolder) {
        // Follows the same pattern for the fourth part, the apply-condition section.
        if (mCarDetailBean != null && mApplyConditionList != null) {
            applyConditionViewHolder.tvApplyConditionTitle.setText(mCarDetailBean.getFourthPart().getHeadTitle());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            applyConditionViewHolder.rvApplyCondition.setLayoutManager(layoutManager);
            RVApplyConditionAdapter rvApplyConditionAdapter = new RVApplyConditionAdapter(mApplyConditionList, mActivity);
            applyConditionViewHolder.rvApplyCondition.setAdapter(rvApplyConditionAdapter);
        }
    }

    /**
     * 初始化门店信息
     *
     * @param storeInfoViewHolder
     */
    private void setStoreInfo(StoreInfoViewHolder storeInfoViewHolder) {
        // Only the first dealer is shown; with no dealers, the name, address and image are left as
        // inflated.
        if (mCarDetailBean != null && mStoreList != null && mStoreList.size() > 0)
        {
            GlideUtils.loadImage(mActivity, storeInfoViewHolder.ivCarImg, mStoreList.get(0).getUrl());
            storeInfoViewHolder.tvStoreName.setText(mStoreList.get(0).getName());
            storeInfoViewHolder.tvStoreAddress.setText(mStoreList.get(0).getAddress());
            storeInfoViewHolder.llStoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The user's city is read at tap time from shared preferences under the key
                    // user_loaction, defaulting to 上海市.
                    String userCity= SpUtils.getString(App.getInstance(), "user_loaction","上海市");
                    // Copies the first dealer's six display fields into the store-map model type
                    // that showStoreMapActivity takes.
                    CarStoreModel.DealerListBean model=new CarStoreModel.DealerListBean();
                    model.setAddress(mStoreList.get(0).getAddress());
                    model.setCity_str(mStoreList.get(0).getCity_str());
                    model.setProv_str(mStoreList.get(0).getProv_str());
                    model.setJoin_phone(mStoreList.get(0).getJoin_phone());
                    model.setUrl(mStoreList.get(0).getUrl());
                    model.setName(mStoreList.get(0).getName());
                    ActivityRouter.showStoreMapActivity(mActivity,model,userCity);
                }
            });
        }
        // This listener is set outside the dealer check, so the other-stores button responds even
        // with no dealer; it opens the main screen at index 2.
        storeInfoViewHolder.llOtherStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityRouter.showMainActivityWithIndex(mActivity,2);
            }
        });
    }


    /**
     * 点击尾款切换方案数据
     */
    private void getChangeRent(int position, final FirstPayViewHolder firstPayViewHolder) {
        // Asks the server for the rent matching the clicked end-pay entry. It sends the car id,
        // that entry's end_pay, and the current first pay and term from the item map.
        ManagerHttp.getChangeRent(new BaseForm()
                .addParam("carid", mCarDetailBean.getCarMap().getCar_id())
                .addParam("endPay", mCarDetailBean.getEndPayList().get(position).getEnd_pay())
                .addParam("firstPay", mCarDetailBean.getItemMap().getFirstpay())
                .addParam("timelimit", mCarDetailBean.getItemMap().getTimelimit())
                .toJson(), new OnHttpRequestListener() {
            @Override
            public void onStart(int requestCode, boolean isCache) {

            }

            @Override
            public void onNext(Object object, int requestCode, boolean isCache) {
                NetworkBean networkBean = UtilsHttp.dealHttpData(object);
                // Code 0000 marks success. Only the first entry of the returned list is used,
                // updating the rent, the term and the posted func id; the first-pay title stays as
                // it was.
                if (networkBean.getCode().equals("0000")) {
                    //获取成功
                    CarDetailGetChangeRentBean getChangeRentBean = GsonUtils.fromJson(networkBean.getData(), CarDetailGetChangeRentBean.class);

                    firstPayViewHolder.tvMoneyPay.setText("¥" + getChangeRentBean.getFuncRentAndLimitList().get(0).getRent());
                    firstPayViewHolder.tvTime.setText("(" + getChangeRentBean.getFuncRentAndLimitList().get(0).getTimelimit() + "期)");
                    EventBus.getDefault().post(new CarDetailFuncIdEvent("" + getChangeRentBean.getFuncRentAndLimitList().get(0).getFuncid()));
                } else {
                    // Any other code shows the server's message and leaves the displayed plan
                    // unchanged.
                    Toast.makeText(mActivity, networkBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable throwable, int requestCode, boolean isCache) {
                // Network failure leaves the previous rent shown and tells the user.
                throwable.printStackTrace();
                Toast.makeText(mActivity, "网络错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted(int requestCode, boolean isCache) {

            }
        });
    }

    /**
     * No rebind is requested, because only the banner button's destination depends on this value.
     */
    public void setApplyState(ApplyStateModel applyState) {
        mApplyStateModel = applyState;
    }

    @Override
    public int getItemCount() {
        // There are always ten rows, one per type, even before setRefresh, when most rows fall
        // back to placeholders or skip filling. Adding a row means changing this count and
        // getItemViewType together.
        return 10;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps positions 0 to 9 one-to-one onto the ten types in display order; position 9, or any
        // larger one, is the store row.
        if (position == 0) {
            return TYPE_BANNER;
        } else if (position == 1) {
            return TYPE_FIRST_PAY;
        } else if (position == 2){
            return  TYPE_EASY_DRIVER;
        } else if (position == 3) {
            return TYPE_CAR_LIGHT;
        } else if (position == 4) {
            return TYPE_PARAMS;
        } else if (position == 5) {
            return TYPE_REL_PIC;
        } else if (position == 6) {
            return TYPE_BUY_KNOW;
        } else if (position == 7) {
            return TYPE_BUY_STEP;
        } else if (position == 8) {
            return TYPE_APPLY_CONDITION;
        } else
            return TYPE_STORE_INFO;
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.tvBannerCount)
        TextView tvBannerCount;
        @BindView(R.id.tvCarName)
        TextView tvCarName;
        @BindView(R.id.tvGuidePrice)
        TextView tvGuidePrice;
        @BindView(R.id.llToTest)
        LinearLayout llToTest;
        @BindView(R.id.ivBannerTag)
        ImageView ivBannerTag;
        @BindView(R.id.tvBannerTitle)
        TextView tvBannerTitle;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FirstPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvEndPay)
        RecyclerView rvEndPay;
        @BindView(R.id.tvFirstPayTitle)
        TextView tvFirstPayTitle;
        @BindView(R.id.tvMoneyPay)
        TextView tvMoneyPay;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llMoreFunc)
        LinearLayout llMoreFunc;
        @BindView(R.id.tvNotice)
        TextView tvNotice;

        public FirstPayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class OnePayFirstPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFirstPay)
        TextView tvFirstPay;
        @BindView(R.id.tvMonthRent)
        TextView tvMonthRent;
        @BindView(R.id.seekBar)
        SeekBar seekBar;
        @BindView(R.id.percentView)
        OnePayPercentView percentView;

        public OnePayFirstPayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Uses the ids tvFirstPay, tvMonthRent and tvNotice, which other first-pay holders also use;
     * each is resolved within this holder's own item view.
     */
    public class MAGOTANFirstPayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFirstPay)
        TextView tvFirstPay;
        @BindView(R.id.tvMonthRent)
        TextView tvMonthRent;
        @BindView(R.id.tvTimeLimit)
        TextView tvTimeLimit;
        @BindView(R.id.tvLongEndPay)
        TextView tvLongEndPay;
        @BindView(R.id.tvTotalEndPay)
        TextView tvTotalEndPay;
        @BindView(R.id.tvLookDetail)
        TextView tvLookDetail;
        @BindView(R.id.tvNotice)
        TextView tvNotice;
        @BindView(R.id.tvTag1)
        TextView tvTag1;
        @BindView(R.id.tvTag2)
        TextView tvTag2;
        @BindView(R.id.tvTag3)
        TextView tvTag3;

        public MAGOTANFirstPayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 上手实录holder
     */
    public class EasyDriverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDriverToBuy)
        TextView tvDriverToBuy;
        @BindView(R.id.rvDriverToBuy)
        RecyclerView rvDriverToBuy;


        public EasyDriverViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CarLightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvCarLight)
        RecyclerView rvCarLight;

        public CarLightViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ParamsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rvParams)
        RecyclerView rvParams;
        @BindView(R.id.tvSeeTotalParams)
        TextView tvSeeTotalParams;

        public ParamsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class RelPicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llRelPic)
        LinearLayout llRelPic;
        @BindView(R.id.llRelPicMore)
        LinearLayout llRelPicMore;
        @BindView(R.id.tvRelPicCount)
        TextView tvRelPicCount;
        @BindView(R.id.rvRelPic)
        RecyclerView rvRelPic;

        public RelPicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 租机须知Holder
     */
    public class BuyKnowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBuyKnowTitle)
        TextView tvBuyKnowTitle;
        @BindView(R.id.rvBuyKnow)
        RecyclerView rvBuyKnow;

        public BuyKnowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 买车流程Holder
     */
    public class BuyStepViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvBuyStepTitle)
        TextView tvBuyStepTitle;
        @BindView(R.id.rvBuyStep)
        RecyclerView rvBuyStep;

        public BuyStepViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 资质要求Holder
     */
    public class ApplyConditionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvApplyConditionTitle)
        TextView tvApplyConditionTitle;
        @BindView(R.id.rvApplyCondition)
        RecyclerView rvApplyCondition;

        public ApplyConditionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no bound views; onBindViewHolder ignores it, leaving the placeholder layout as inflated.
     */
    public class NoDataViewHolder extends RecyclerView.ViewHolder {
        public NoDataViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class StoreInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llStoreInfo)
        LinearLayout llStoreInfo;
        @BindView(R.id.llOtherStore)
        LinearLayout llOtherStore;
        @BindView(R.id.ivCarImg)
        ImageView ivCarImg;
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.tvStoreAddress)
        TextView tvStoreAddress;

        public StoreInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
