/*
 * Drives the online lease application screens against the local server under Robolectric, with
 * native graphics so that screenshots draw real pixels. A test opens a screen by a click or by
 * ActivityRouter, then moves on to the activity it started through AppRun.next. It waits on the
 * main looper for server replies and checks texts, toasts, visibility and started intents. Parts
 * that a test does not drive on screen are completed through JobRun helpers keyed by the hub's
 * apply_id. After that, resume(hub) and waitFor show the hub's hints catching up. Most tests log
 * in with their own phone number, so their applications don't meet on the shared server.
 */
package com.tellavik.suncar.jobs;

import static com.tellavik.suncar.jobs.JobRun.clickText;
import static com.tellavik.suncar.jobs.JobRun.find;
import static com.tellavik.suncar.jobs.JobRun.loaded;
import static com.tellavik.suncar.AppRun.login;
import static com.tellavik.suncar.jobs.JobRun.picture;
import static com.tellavik.suncar.jobs.JobRun.resume;
import static com.tellavik.suncar.jobs.JobRun.returnResult;
import static com.tellavik.suncar.jobs.JobRun.saveSteps;
import static com.tellavik.suncar.jobs.JobRun.uploadIdCard;
import static com.tellavik.suncar.jobs.JobRun.uploadPapersAndChooseDealer;
import static com.tellavik.suncar.AppRun.text;
import static com.tellavik.suncar.jobs.JobRun.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellavik.suncar.ActivityRouter;
import com.tellavik.suncar.App;
import com.tellavik.suncar.AppRun;
import com.tellavik.suncar.R;
import com.tellavik.suncar.ui.activity.AllCityListActivity;
import com.tellavik.suncar.ui.activity.AllProvinceListActivity;
import com.tellavik.suncar.ui.activity.ApplyCommitSuccessActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoMainActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepFourActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepOneActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepThreeActivity;
import com.tellavik.suncar.ui.activity.ApplyInfoStepTwoActivity;
import com.tellavik.suncar.ui.activity.CarDetailNewActivity;
import com.tellavik.suncar.ui.activity.CitySelectActivity;
import com.tellavik.suncar.ui.activity.MainActivity;
import com.tellavik.suncar.ui.activity.OrderCommitSuccessActivity;
import com.tellavik.suncar.ui.activity.SelectDealerActivity;
import com.tellavik.suncar.ui.activity.StoreCityListActivity;
import com.tellavik.suncar.ui.activity.UpLoadIdImgActivity;
import com.tellavik.suncar.ui.activity.UploadPapersActivity;
import com.tellavik.suncar.ui.view.pinnedlistview.BladeView;
import com.tellavik.suncar.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URI;
import java.util.Arrays;

/**
 * The online lease application against the replacement server: the hub reached from a
 * reservation, the ID card, the four applicant steps with their pickers, the other papers and the
 * pick-up dealer. Each test uses its own phone (139000012xx).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplicationJobsTest {

    /**
     * Covers the whole path from a car's reservation to the committed application. The hub refuses
     * to submit until all four parts are done.
     */
    @Test
    public void hubFromTheReservationRefusesSubmitUntilEveryPartIsDoneThenCommits() throws Exception {
        // As AppRun.startOnTab does, welcome_state false skips the welcome pages, here with
        // MainActivity built directly.
        login("13900001201");
        SpUtils.putBoolean(App.getInstance(), "welcome_state", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityRouter.showCarDetailNewActivity(main, 102, 1021, "上海市");
        CarDetailNewActivity detail = AppRun.next(main);
        // The title comes from the server reply, so a single idle is not enough.
        AppRun.waitFor(() -> find(detail.getWindow().getDecorView(), "大众 速腾 2026款 300TSI 豪华版") != null);
        AppRun.click(detail.findViewById(R.id.tvOrder));
        // peekNextStartedActivity leaves the intent in place for AppRun.next to take.
        AppRun.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        OrderCommitSuccessActivity reserved = AppRun.next(detail);
        AppRun.click(reserved.findViewById(R.id.btnCommitInfo));
        ApplyInfoMainActivity hub = loaded(AppRun.next(reserved));
        AppRun.screenshot(hub, "application_hub");
        // The hints read ID, applicant, other papers, dealer: "to fill in" twice, "to upload",
        // then "please select".
        assertEquals(Arrays.asList("去填写", "去填写", "去上传", "请选择"), hints(hub));

        // With nothing done, the refusal toast names the ID card, the first of the four parts.
        AppRun.click(hub.findViewById(R.id.btnCommit));
        assertEquals("请先完善身份证信息", toast());
        // The hub's apply_id is the key that the JobRun helpers use to complete parts outside the
        // screens.
        String applyId = hub.getIntent().getStringExtra("apply_id");
        uploadIdCard(applyId, hub.getCacheDir());
        // The hub is resumed so it can show the new state. waitFor then polls until the ID hint
        // turns to "uploaded".
        resume(hub);
        AppRun.waitFor(() -> text(hub, R.id.tvIdHint).equals("已上传"));
        AppRun.click(hub.findViewById(R.id.btnCommit));
        // With the ID done, the refusal moves on to the applicant information, the next part in
        // hint order.
        assertEquals("请先完善申请人信息", toast());

        saveSteps(applyId);
        uploadPapersAndChooseDealer(applyId, hub.getCacheDir());
        resume(hub);
        // Once a dealer is chosen, the dealer hint shows its name instead of "please select".
        AppRun.waitFor(() -> hints(hub).equals(Arrays.asList("已上传", "已填写", "已上传", "阳光汽车北京朝阳店")));
        AppRun.click(hub.findViewById(R.id.btnCommit));
        AppRun.waitFor(() -> shadowOf(hub).peekNextStartedActivity() != null);
        // The hub finishes itself as it opens the success screen.
        assertTrue(hub.isFinishing());
        ApplyCommitSuccessActivity committed = AppRun.next(hub);
        AppRun.screenshot(committed, "application_committed");
        AppRun.click(committed.findViewById(R.id.ivLeft));
        Intent home = shadowOf(committed).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // key_index 3 is the "mine" tab, in the numbering that AppRun.startOnTab uses.
        assertEquals(3, home.getIntExtra("key_index", -1));
    }

    /**
     * Covers the ID screen: the input checks, the camera and gallery paths for the two sides, the
     * upload, and the prefilled reopen.
     */
    @Test
    public void idCardTakesAPhotoOrAGalleryPictureAndUploadsThemWithNameAndNumber() throws Exception {
        ApplyInfoMainActivity hub = JobRun.hub("13900001202", 101, 1011);
        AppRun.click(hub.findViewById(R.id.llIdInfo));
        UpLoadIdImgActivity id = AppRun.next(hub);
        AppRun.click(id.findViewById(R.id.btnCommit));
        // The empty name is checked first. Once name and number are typed, the missing photos are
        // checked next.
        assertEquals("请输入姓名", toast());
        ((EditText) id.findViewById(R.id.etName)).setText("张三");
        ((EditText) id.findViewById(R.id.etIdNumber)).setText("11010519491231002X");
        AppRun.click(id.findViewById(R.id.btnCommit));
        assertEquals("请上传身份证正反面照片", toast());

        // The package manager resolves nothing for ACTION_IMAGE_CAPTURE yet, so choosing to take a
        // photo only shows the camera error toast.
        AppRun.click(id.findViewById(R.id.llIdFront));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPhoto));
        assertEquals("请检查相机相关设备", toast());
        // Any resolvable activity for the capture intent is enough for the screen to start it.
        // Nothing ever runs it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Shoot";
        shadowOf(id.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        AppRun.click(id.findViewById(R.id.llIdFront));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPhoto));
        IntentForResult shoot = shadowOf(id).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        Uri output = shoot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.tellavik.suncar.fileProvider", output.getAuthority());
        // The test plays the camera: it puts a picture in the cache file that the URI's last
        // segment names.
        picture(new File(id.getCacheDir(), output.getLastPathSegment()));
        // The result carries no data. The screen has to read the file it asked the camera to fill.
        shadowOf(id).receiveResult(shoot.intent, Activity.RESULT_OK, null);
        AppRun.idle();
        assertEquals(View.VISIBLE, id.findViewById(R.id.ivCloseFront).getVisibility());
        // Once the front side has a picture, its close icon shows and its placeholder text hides.
        assertEquals(View.GONE, id.findViewById(R.id.tvFront).getVisibility());

        Uri picked = Uri.parse("content://media/external/images/media/12");
        // The content resolver answers these three bytes for the gallery URI; they are all the
        // screen can read from it.
        shadowOf(id.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{(byte) 0xFF, (byte) 0xD8, 7}));
        AppRun.click(id.findViewById(R.id.llIdReverse));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSelect));
        IntentForResult pick = shadowOf(id).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(id).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        AppRun.idle();
        assertEquals(View.VISIBLE, id.findViewById(R.id.ivCloseReverse).getVisibility());
        AppRun.screenshot(id, "application_id_card");

        AppRun.click(id.findViewById(R.id.btnCommit));
        // The upload goes through the server, and the screen finishes only when that is done.
        AppRun.waitFor(id::isFinishing);
        resume(hub);
        AppRun.waitFor(() -> text(hub, R.id.tvIdHint).equals("已上传"));
        AppRun.click(hub.findViewById(R.id.llIdInfo));
        UpLoadIdImgActivity again = AppRun.next(hub);
        // Reopening the ID screen from the hub shows the saved name, number and both sides as
        // attached.
        assertEquals("张三", text(again, R.id.etName));
        assertEquals("11010519491231002X", text(again, R.id.etIdNumber));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivCloseFront).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivCloseReverse).getVisibility());
    }

    /**
     * Covers the four applicant steps. Each step's input is checked, Next saves it and opens the
     * next step, and a second pass finds the steps prefilled.
     */
    @Test
    public void applicantStepsAreCheckedSavedInTurnAndPrefilledOnReturn() throws Exception {
        ApplyInfoMainActivity hub = JobRun.hub("13900001203", 101, 1012);
        AppRun.click(hub.findViewById(R.id.llApplyInfo));
        ApplyInfoStepOneActivity one = AppRun.next(hub);
        AppRun.click(one.findViewById(R.id.btnNext));
        // The first check on step one is the current living city.
        assertEquals("请选择当前居住城市", toast());
        AppRun.click(one.findViewById(R.id.llLiveCity));
        AllProvinceListActivity provinces = AppRun.next(one);
        AppRun.waitFor(() -> find(provinces.getWindow().getDecorView(), "江苏省") != null);
        clickText(provinces.getWindow().getDecorView(), "江苏省");
        AllCityListActivity cities = AppRun.next(provinces);
        AppRun.waitFor(() -> find(cities.getWindow().getDecorView(), "南京市") != null);
        clickText(cities.getWindow().getDecorView(), "南京市");
        // The chosen city goes back one level at a time: from the city list to the province list,
        // then to step one.
        returnResult(cities, provinces);
        returnResult(provinces, one);
        assertEquals("南京市", text(one, R.id.tvLiveCity));
        AppRun.click(one.findViewById(R.id.llHouseCity));
        AllProvinceListActivity born = AppRun.next(one);
        AppRun.waitFor(() -> find(born.getWindow().getDecorView(), "上海市") != null);
        clickText(born.getWindow().getDecorView(), "上海市");
        // Picking 上海市 returns straight from the province list, with no city list in between.
        returnResult(born, one);
        AppRun.click(one.findViewById(R.id.llHouseSituation));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "按揭");
        type(one, R.id.etLiveAddress, "中山路1号", R.id.etCode, "210000", R.id.etHouseAddress, "人民路2号");
        AppRun.click(one.findViewById(R.id.btnNext));
        // Next saves step one and only then starts step two, so the test waits for the started
        // intent.
        AppRun.waitFor(() -> shadowOf(one).peekNextStartedActivity() != null);

        ApplyInfoStepTwoActivity two = AppRun.next(one);
        type(two, R.id.etCompanyName, "某科技公司", R.id.etCompanyAddress, "软件大道3号");
        AppRun.click(two.findViewById(R.id.llCity));
        AllProvinceListActivity work = AppRun.next(two);
        AppRun.waitFor(() -> find(work.getWindow().getDecorView(), "北京市") != null);
        clickText(work.getWindow().getDecorView(), "北京市");
        returnResult(work, two);
        // Each of the six rows opens a dialog list. Taking its first item fills every required
        // choice without depending on which values the server offers.
        for (int row : new int[]{R.id.llIndustry, R.id.llWork, R.id.llPost, R.id.llRank, R.id.llEdu, R.id.llDegree}) {
            AppRun.click(two.findViewById(row));
            RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.rvApplyDialog);
            AppRun.click(items.getChildAt(0).findViewById(R.id.tvItem));
        }
        AppRun.click(two.findViewById(R.id.btnNext));
        AppRun.waitFor(() -> shadowOf(two).peekNextStartedActivity() != null);

        ApplyInfoStepThreeActivity three = AppRun.next(two);
        AppRun.click(three.findViewById(R.id.llMaritalStatus));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已婚");
        AppRun.click(three.findViewById(R.id.llRelation));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "夫妻");
        type(three, R.id.etName, "李四", R.id.etPhone, "1390000", R.id.etIdNumber, "310101199003071230",
                R.id.etCompanyName, "另一公司", R.id.etCompanyAddress, "江东路4号");
        AppRun.click(three.findViewById(R.id.btnNext));
        // "1390000" has seven digits and is refused with the phone-number toast.
        assertEquals("请填写正确的手机号码", toast());
        // The eleven-digit number is accepted, and the three other typed fields are kept.
        type(three, R.id.etPhone, "13900001213");
        AppRun.click(three.findViewById(R.id.btnNext));
        AppRun.waitFor(() -> shadowOf(three).peekNextStartedActivity() != null);

        ApplyInfoStepFourActivity four = AppRun.next(three);
        AppRun.click(four.findViewById(R.id.llRelation1));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "朋友");
        AppRun.click(four.findViewById(R.id.llRelation2));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同事");
        type(four, R.id.etName1, "王五", R.id.etPhone1, "13900001223", R.id.etName2, "赵六", R.id.etPhone2, "13900001233");
        AppRun.click(four.findViewById(R.id.btnCommit));
        AppRun.waitFor(() -> shadowOf(four).peekNextStartedActivity() != null);
        // Back to the hub under the steps, which closes them and keeps the hub's own extras.
        Intent toHub = shadowOf(four).getNextStartedActivity();
        assertEquals(ApplyInfoMainActivity.class.getName(), toHub.getComponent().getClassName());
        // Only these two flags are compared; any other flags on the intent are masked out.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                toHub.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

        resume(hub);
        // The hub shows the applicant part as "filled in" once it reloads.
        AppRun.waitFor(() -> text(hub, R.id.tvApplyHint).equals("已填写"));
        AppRun.click(hub.findViewById(R.id.llApplyInfo));
        ApplyInfoStepOneActivity oneAgain = AppRun.next(hub);
        // Step one comes back with the typed address, the dialog choice and both cities.
        assertEquals(Arrays.asList("南京市", "中山路1号", "按揭", "上海市"), Arrays.asList(text(oneAgain, R.id.tvLiveCity),
                text(oneAgain, R.id.etLiveAddress), text(oneAgain, R.id.tvHouseSituation), text(oneAgain, R.id.tvHouseCity)));
        // With the fields prefilled, Next passes its checks with no new input, so the second pass
        // can move through the steps.
        AppRun.click(oneAgain.findViewById(R.id.btnNext));
        AppRun.waitFor(() -> shadowOf(oneAgain).peekNextStartedActivity() != null);
        ApplyInfoStepTwoActivity twoAgain = AppRun.next(oneAgain);
        assertEquals("北京市", text(twoAgain, R.id.tvCity));
        AppRun.click(twoAgain.findViewById(R.id.btnNext));
        AppRun.waitFor(() -> shadowOf(twoAgain).peekNextStartedActivity() != null);
        ApplyInfoStepThreeActivity threeAgain = AppRun.next(twoAgain);
        AppRun.screenshot(threeAgain, "application_step_three_prefilled");
        // Step three keeps the dialog choice, the corrected phone number and the typed address.
        assertEquals(Arrays.asList("夫妻", "13900001213", "江东路4号"), Arrays.asList(text(threeAgain, R.id.tvRelation),
                text(threeAgain, R.id.etPhone), text(threeAgain, R.id.etCompanyAddress)));
    }

    /**
     * Covers the other papers screen: its three help dialogs, the refusal with no pictures, and
     * two gallery picks that show as attached again on reopen.
     */
    @Test
    public void otherPapersShowTheirHelpAndUploadThePicturesPicked() throws Exception {
        ApplyInfoMainActivity hub = JobRun.hub("13900001204", 101, 1013);
        AppRun.click(hub.findViewById(R.id.llOtherPaper));
        UploadPapersActivity papers = AppRun.next(hub);
        // Each help link opens a dialog, and that dialog's close icon dismisses it.
        for (int help : new int[]{R.id.tvDriverProblem, R.id.tvBankProblem, R.id.tvHouseProblem}) {
            AppRun.click(papers.findViewById(help));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            AppRun.click(dialog.findViewById(R.id.ivClose));
            assertFalse(dialog.isShowing());
        }
        AppRun.click(papers.findViewById(R.id.btnCommit));
        // Committing with no pictures is refused before anything is sent.
        assertEquals("请上传至少一张图片", toast());
        for (int row : new int[]{R.id.llDriverMain, R.id.llMarry}) {
            // Each row gets its own file, "picked" plus the row's id, so the two picks don't
            // overwrite each other.
            File picked = picture(new File(papers.getCacheDir(), "picked" + row + ".jpg"));
            AppRun.click(papers.findViewById(row));
            AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSelect));
            IntentForResult pick = shadowOf(papers).getNextStartedActivityForResult();
            shadowOf(papers).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            AppRun.idle();
        }
        AppRun.screenshot(papers, "application_papers");
        AppRun.click(papers.findViewById(R.id.btnCommit));
        AppRun.waitFor(papers::isFinishing);
        resume(hub);
        AppRun.waitFor(() -> text(hub, R.id.tvOtherHint).equals("已上传"));

        AppRun.click(hub.findViewById(R.id.llOtherPaper));
        UploadPapersActivity again = AppRun.next(hub);
        // The rows picked before show close icons. The bank row was never picked and stays GONE.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivCloseDriverMain).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivCloseMarry).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.ivCloseBank).getVisibility());
        // What was uploaded here is no picture: the screen says so instead of showing it.
        AppRun.waitFor(() -> "图片加载失败，请检查网络".equals(toast()));
    }

    /**
     * With no login, checks that a picked paper is kept in the app's external cache folder. A URI
     * that can't be read, or a file that is missing, is not shown as attached.
     */
    @Test
    public void papersStayInTheAppsOwnFolderAndAPictureThatCannotBeReadIsNotShownAsAttached() throws Exception {
        // Marking external storage as mounted lets getExternalCacheDir answer with a folder for
        // the check below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The screen opens straight from MainActivity with an empty applicant bean and apply id
        // "1", without the hub.
        ActivityRouter.showUploadPapersActivity(main, new com.tellavik.suncar.model.GetApplyInfoBean.ApplicantMapBean(), "1");
        UploadPapersActivity papers = AppRun.next(main);
        pick(papers, R.id.llDriverMain, Uri.fromFile(picture(new File(papers.getCacheDir(), "licence.jpg"))));
        AppRun.click(papers.findViewById(R.id.llDriverMain));
        // Clicking an attached row starts a viewer whose "photo" extra holds URIs. The first one
        // names the kept file.
        File kept = new File(URI.create(AppRun.started(papers).getStringArrayExtra("photo")[0]));
        // The kept file sits in the external cache folder, not in the cache folder the picture was
        // picked from.
        assertEquals(papers.getExternalCacheDir(), kept.getParentFile());

        // Nothing answers for this content URI, so reading it fails with a toast and the row stays
        // unattached.
        pick(papers, R.id.llMarry, Uri.parse("content://com.example.cloud/pictures/7"));
        assertEquals("图片读取失败", toast());
        assertEquals(View.GONE, papers.findViewById(R.id.ivCloseMarry).getVisibility());
        // A file URI for a file that doesn't exist also leaves the row unattached.
        pick(papers, R.id.llBank, Uri.fromFile(new File(papers.getCacheDir(), "gone.jpg")));
        assertEquals(View.GONE, papers.findViewById(R.id.ivCloseBank).getVisibility());
    }

    /**
     * Covers choosing the pick-up dealer: province list, city list, dealer list, then the result
     * goes back down to the hub.
     */
    @Test
    public void pickUpDealerIsChosenByProvinceAndCityAndSavedOnTheApplication() throws Exception {
        ApplyInfoMainActivity hub = JobRun.hub("13900001205", 101, 1014);
        AppRun.click(hub.findViewById(R.id.llDealer));
        StoreCityListActivity provinces = AppRun.next(hub);
        AppRun.waitFor(() -> find(provinces.getWindow().getDecorView(), "江苏省") != null);
        clickText(provinces.getWindow().getDecorView(), "江苏省");
        CitySelectActivity cities = AppRun.next(provinces);
        // The city list is there right after start, so no wait is needed before the click.
        clickText(cities.getWindow().getDecorView(), "南京市");
        SelectDealerActivity dealers = AppRun.next(cities);
        RecyclerView list = dealers.findViewById(R.id.rvDealer);
        // The dealers come from the server, so the test waits until the list has rows.
        AppRun.waitFor(() -> list.getChildCount() > 0);
        AppRun.screenshot(dealers, "application_dealers");
        clickText(list, "阳光汽车南京鼓楼店");
        // Choosing a dealer finishes the dealer list.
        AppRun.waitFor(dealers::isFinishing);
        returnResult(dealers, cities);
        // The returned result finishes each screen beneath it in turn, so the chain closes back to
        // the hub.
        assertTrue(cities.isFinishing());
        returnResult(cities, provinces);
        assertTrue(provinces.isFinishing());
        resume(hub);
        AppRun.waitFor(() -> text(hub, R.id.tvDealer).equals("阳光汽车南京鼓楼店"));
    }

    /**
     * Covers the relationship picker of step four: the divider rule, and Cancel choosing nothing.
     */
    @Test
    public void pickerHidesOnlyTheLastItemsDividerAndCancelClosesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityRouter.showApplyInfoStepFourActivity(main, new com.tellavik.suncar.model.GetApplyInfoBean.ApplicantMapBean(), "1", "101", "1011");
        ApplyInfoStepFourActivity four = AppRun.next(main);
        AppRun.click(four.findViewById(R.id.llRelation1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView items = dialog.findViewById(R.id.rvApplyDialog);
        // The dialog holds five children: four choices, then the cancel row.
        assertEquals(5, items.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Only the fourth choice, the last, hides its divider.
            assertEquals(i == 3 ? View.GONE : View.VISIBLE, items.getChildAt(i).findViewById(R.id.line).getVisibility());
        }
        AppRun.click(items.getChildAt(4).findViewById(R.id.tvCancel));
        assertFalse(dialog.isShowing());
        // Cancel chose nothing, so commit still asks for the relationship with the emergency
        // contact.
        assertEquals("请选择与紧急联系人的关系", hintAfterCommit(four));
    }

    /**
     * Covers the province list's back arrow while the list is still loading.
     */
    @Test
    public void provinceListBackArrowWorksBeforeTheListArrives() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityRouter.showAllProvinceListActivity(main, ApplyInfoStepOneActivity.SELECT_LIVE_CITY);
        // Only create() runs, with no idle, so the list request's reply has not been handled when
        // the back arrow is clicked.
        AllProvinceListActivity provinces = Robolectric.buildActivity(AllProvinceListActivity.class,
                shadowOf(main).getNextStartedActivity()).create().get();
        AppRun.click(provinces.findViewById(R.id.ivLeft));
        assertTrue(provinces.isFinishing());
    }

    /**
     * Covers the letter index of the dealer province list jumping to a letter's first province.
     */
    @Test
    @Config(qualifiers = "w360dp-h320dp-xhdpi")
    public void letterIndexOfTheDealerProvincesJumpsToTheLettersFirstProvince() {
        login("13900001206");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dealer province list is opened after a login, as it is from a hub.
        ActivityRouter.showProvinceSelectActivity(main, ApplyInfoMainActivity.DEALER_PROVINCE, "1001");
        StoreCityListActivity provinces = AppRun.next(main);
        ListView list = provinces.findViewById(R.id.lvLetterList);
        AppRun.waitFor(() -> list.getCount() > 0);
        BladeView letters = provinces.findViewById(R.id.letterIndex);
        // The index reads "", "#", B, G, H, J, S, Z: the finger on "G" (the fourth of eight).
        long now = SystemClock.uptimeMillis();
        // With eight equal cells, y = height × 3.5 / 8 is the middle of the fourth cell. For a
        // height of 800 that gives 350, inside the fourth cell's 300 to 400. x = 5 lies inside the
        // view.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * 3.5f / 8, 0);
        letters.dispatchTouchEvent(down);
        AppRun.idle();
        // The list jumps so that the letter's first province is on top, which for G is 广东省.
        assertEquals("广东省", ((com.tellavik.suncar.model.ProvinceModel) list.getItemAtPosition(list.getFirstVisiblePosition())).getName());
    }

    /** Picks the picture for the row from the gallery. */
    private static void pick(UploadPapersActivity papers, int row, Uri picture) {
        // The row's dialog offers the gallery through tvSelect. The test answers the pick intent
        // with the given URI and idles so the screen handles it.
        AppRun.click(papers.findViewById(row));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSelect));
        IntentForResult pick = shadowOf(papers).getNextStartedActivityForResult();
        shadowOf(papers).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        AppRun.idle();
    }

    private static String hintAfterCommit(ApplyInfoStepFourActivity four) {
        // The toast the refusal shows is the hint that the step four check gives.
        AppRun.click(four.findViewById(R.id.btnCommit));
        return toast();
    }

    private static java.util.List<String> hints(ApplyInfoMainActivity hub) {
        // The hints in the order ID, applicant, other papers, dealer, which is the order of the
        // expected lists above.
        return Arrays.asList(text(hub, R.id.tvIdHint), text(hub, R.id.tvApplyHint), text(hub, R.id.tvOtherHint), text(hub, R.id.tvDealer));
    }

    /** Types into the fields: id, text, id, text... */
    private static void type(Activity activity, Object... idsAndTexts) {
        // Arguments go in id and text pairs. An odd count fails on the last id with an index
        // error, and a wrong type fails its cast.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }
}
