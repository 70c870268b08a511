/*
 * Connects a channel SDK, reached through the Sdk, Platform, User and Payment singletons, to the
 * game's PYWPlugin interface. onCreate initializes the SDK once per process and then passes every
 * Activity lifecycle event to Sdk, always using GameActivity.instance rather than the Context it
 * is given. init reports success right away and registers the login, logout, account-switch, pay
 * and exit notifiers, so the login result reaches the game only through logincallback.
 * getRoleMessage caches the server id that pay later puts on the role info. gameExit either uses
 * the SDK's exit dialog or shows its own, and the exit notifier closes the game.
 */
package com.zalnevex.plugin.quick;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.mjtx.fr.GameActivity;
import com.zalnevex.entity.UserParams;
import com.zalnevex.plugin.PYWPlugin;
import com.zalnevex.plugin.PYWPluginExecutor;
import com.rwuc.Payment;
import com.rwuc.Platform;
import com.rwuc.Sdk;
import com.rwuc.User;
import com.rwuc.entity.GameRoleInfo;
import com.rwuc.entity.OrderInfo;
import com.rwuc.entity.UserInfo;
import com.rwuc.notifier.ExitNotifier;
import com.rwuc.notifier.InitNotifier;
import com.rwuc.notifier.LoginNotifier;
import com.rwuc.notifier.LogoutNotifier;
import com.rwuc.notifier.PayNotifier;
import com.rwuc.notifier.SwitchAccountNotifier;
import com.rwuc.utility.AppConfig;

import java.util.HashMap;

public class QuickPlugin extends PYWPlugin {

	private Context context;
	private String mOrderID;
	private String serverId;
	/**
	 * productCode and productKey are passed to Sdk.init in onCreate.
	 */
	private static String productCode = "YOUR_PRODUCT_CODE";
	private static String productKey  = "YOUR_PRODUCT_KEY";
	/**
	 * The flag is static, so it is shared by every instance. It is set before Sdk.init runs, so a
	 * failed init is not retried on a later onCreate.
	 */
	public static boolean hasInit = false;

	private PYWPluginExecutor.executeCallback initcallback;
	private PYWPluginExecutor.executeCallback logincallback;
	private PYWPluginExecutor.executeCallback logoutcallback;
	private PYWPluginExecutor.executeCallback gameExitcallback;
	private PYWPluginExecutor.executeCallback paycallback;
	private PYWPluginExecutor.Callback sdklogoutcallback;

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void onCreate(Context context) {
		if (!hasInit) {
			hasInit = true;
			System.out.println("quickSdk初始化");

			// Landscape mode is set on Platform before Sdk.init is called.
			Platform.getInstance().setIsLandScape(true);

			// Init results are only printed. Nothing here tells initcallback or the game whether
			// init worked.
			Platform.getInstance().setInitNotifier(new InitNotifier() {
				@Override
				public void onSuccess() {
					System.out.println("初始化成功");
				}
				@Override
				public void onFailed(String code, String error) {
					System.out.println("初始化失败:" + code);
				}
			});
			Sdk.getInstance().init(GameActivity.instance, productCode, productKey);
		} else {
			Log.d("QuickCreate@@@@@@", "已初始化QuickSdk");
		}

		// This runs on every onCreate, including the ones that skip init because hasInit is
		// already true.
		Sdk.getInstance().onCreate(GameActivity.instance);

		// Logs the OAID that the SDK's AppConfig holds at this point.
		Log.d("OAID>>>", "OAID>>>" + AppConfig.getInstance().getOaid());
	}

	/**
	 * This and the lifecycle hooks below pass the event straight to Sdk with GameActivity.instance
	 * and ignore their context argument.
	 */
	@Override
	public void onPause(Context context) {
		Sdk.getInstance().onPause(GameActivity.instance);
	}

	@Override
	public void onResume(Context context) {
		Sdk.getInstance().onResume(GameActivity.instance);
	}

	@Override
	public void onDestroy(Context context) {
		Sdk.getInstance().onDestroy(GameActivity.instance);
	}

	@Override
	public void onRestart(Context context) {
		Sdk.getInstance().onRestart(GameActivity.instance);
	}

	@Override
	public void onStop(Context context) {
		Sdk.getInstance().onStop(GameActivity.instance);
	}

	@Override
	public void onStart(Context context) {
		Sdk.getInstance().onStart(GameActivity.instance);
	}

	@Override
	public void onNewIntent(Intent intent) {
		Sdk.getInstance().onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Sdk.getInstance().onActivityResult(GameActivity.instance, requestCode, resultCode, data);
	}


	public void getTokenAndSsoid(){

	}


	/**
	 * Success is reported to the caller at once, before the SDK has produced any result. The
	 * notifiers are registered only when initcallback is non-null; with a null callback no login,
	 * logout, pay or exit notifier is installed.
	 */
	public void init(final Context context, HashMap paramHashMap, final PYWPluginExecutor.executeCallback initcallback) {
		Log.d("initQuickPlugin>>>",(initcallback == null? "null":"callback"));
		this.initcallback =initcallback;
		this.context = context;
		if (initcallback !=null){
			initcallback.onExecutionSuccess(null);
			Platform.getInstance().setLoginNotifier(new LoginNotifier() {
				@Override
				public void onSuccess(UserInfo userInfo) {

					// A null userInfo is dropped, so the game gets no callback at all.
					if (null != userInfo) {
						System.out.println("登陆成功" + "\n\r" + "UserID:  " + userInfo.getUID() + "\n\r" + "UserName:  " + userInfo.getUserName());
						UserParams userParams = new UserParams();
						userParams.setToken(userInfo.getToken());
						userParams.setSdkUserID(userInfo.getUID());
						userParams.setSuc(true);
						// This reads the logincallback field, which login or setLoginCallback must
						// have set before the SDK reports a login.
						QuickPlugin.this.logincallback.onExecutionSuccess(userParams);
					}
				}

				@Override
				public void onCancel() {
					// Cancel and failure are only printed. logincallback does not hear about them.
					System.out.println("取消登陆");
				}

				@Override
				public void onFailed(String code, String error) {
					System.out.println("登陆失败:" + code);
				}
			}).setLogoutNotifier(new LogoutNotifier() {
				@Override
				public void onSuccess() {
					System.out.println("注销成功");
					// An SDK-side logout and a successful account switch both end the
					// session through GameActivity.loginOut. The new account from a switch is not
					// passed on as a login.
					GameActivity.loginOut("");
				}
				@Override
				public void onFailed(String code, String error) {
					System.out.println("注销失败:" + code);
				}
			}).setSwitchAccountNotifier(new SwitchAccountNotifier() {
				@Override
				public void onSuccess(UserInfo userInfo) {
					if (null != userInfo) {
						GameActivity.loginOut("");
						System.out.println("切换账号成功" + "\n\r" + "UserID:  " + userInfo.getUID() + "\n\r" + "UserName:  " + userInfo.getUserName());
					}
				}

				@Override
				public void onFailed(String code, String error) {
					System.out.println("切换账号失败:" + code);
				}

				@Override
				public void onCancel() {
					System.out.println("取消切换账号");
				}
			}).setPayNotifier(new PayNotifier() {

				// The outcome of a payment is only printed. paycallback is stored by pay but never
				// called.
				@Override
				public void onSuccess(String sdkOrderID, String cpOrderID,
									  String extrasParams) {
					System.out.println("支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
				}

				@Override
				public void onFailed(String cpOrderID, String error,
									 String extrasParams) {
					System.out.println("支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + error);
				}

				@Override
				public void onCancel(String cpOrderID) {
					System.out.println("支付取消，cpOrderID:" + cpOrderID);
				}
			}).setExitNotifier(new ExitNotifier() {
				@Override
				public void onSuccess() {
					// This is reached after Sdk.exit runs from gameExit. It closes the game
					// through GameActivity.instance.exit().
					GameActivity.instance.exit();
				}

				@Override
				public void onFailed(String code, String error) {
					System.out.println("退出失败：" + code);
				}
			});
		}else{
			Log.d("PYWPlatform.initSDK>>>","不允许回调对象为null");
		}

	}

	public void getRoleMessage(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback callback) {
		// String concatenation turns a missing key into the text "null", which is not empty. So
		// serverId becomes "" only when the value's string form is empty, and "null" when the key
		// is absent.
		this.serverId = !TextUtils.isEmpty("" + paramHashMap.get("serverArea")) ?
				"" + paramHashMap.get("serverArea") : "";
	}

	/**
	 * The login result arrives asynchronously through the LoginNotifier that init registered. init
	 * must therefore have run with a non-null callback for anything to come back.
	 */
	public void login(Context context, HashMap<String, Object> paramHashMap, PYWPluginExecutor.executeCallback logincallback) {
		this.logincallback = logincallback;
		this.context = context;
		System.out.println("@@@@@@@@@@登录quickSDK");
		User.getInstance().login(GameActivity.instance);
	}



	/**
	 * Logout is a no-op here. SDK-side logouts come through the LogoutNotifier instead.
	 */
	public void logout(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback logoutcallback) {

	}


	/**
	 * setExitGame only stores the callback and context.
	 */
	public void setExitGame(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback gameExitcallback) {
		this.gameExitcallback =gameExitcallback;
		this.context =context;
	}

	public void pay(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback paycallback) {
		this.paycallback = paycallback;
		this.context = context;

		String productName = "" + paramHashMap.get("productName");
		mOrderID = "" + paramHashMap.get("orderID");
		// The price must be stored as an Integer. Any other type throws ClassCastException, and a
		// missing price throws NullPointerException when it is unboxed to int.
		int price = (Integer) paramHashMap.get("price");
		String channel_order_info = "" + paramHashMap.get("channel_order_info");

		GameRoleInfo gameRole = new GameRoleInfo();
		// serverId comes from getRoleMessage and stays null if that method was never called.
		gameRole.setServerID(serverId);
		gameRole.setServerName(""+paramHashMap.get("serverAreaName"));//游戏区服名称
		gameRole.setGameRoleName(""+ paramHashMap.get("roleName"));//角色名称
		gameRole.setGameRoleID(""+paramHashMap.get("roleId"));//游戏角色id
		// Level, VIP level, balance, guild and creation time are fixed values, not taken from the
		// params.
		gameRole.setGameUserLevel("1");//玩家游戏等级
		gameRole.setVipLevel("0");// 玩家vip等级
		gameRole.setGameBalance("0");//角色游戏内货币
		gameRole.setPartyName("");//角色帮派
		gameRole.setRoleCreateTime("123");//角色创建的时间

		OrderInfo orderInfo = new OrderInfo();
		// The order ID sent to the SDK comes from channel_order_sn. The orderID param is only kept
		// in mOrderID.
		orderInfo.setCpOrderID(""+ paramHashMap.get("channel_order_sn"));//游戏订单号
		orderInfo.setGoodsName(""+paramHashMap.get("productName"));//商品名称
		orderInfo.setCount(1);//购买数量
		orderInfo.setAmount(price);//支付金额

		orderInfo.setGoodsID(""+paramHashMap.get("productId"));//商品id
		// channel_order_info is used both as the pass-through extras and as the callback URL.
		orderInfo.setExtrasParams(channel_order_info);//透传字段
		orderInfo.setGoodsDesc(productName);//商品描述
		orderInfo.setCallbackUrl(channel_order_info);//支付回调地址
		Payment.getInstance().pay(GameActivity.instance, orderInfo, gameRole);
		Log.d("quickPay>>>",orderInfo.getCallbackUrl());
	}


	public void gameExit(Context context, HashMap paramHashMap, PYWPluginExecutor.executeCallback callback) {
		this.gameExitcallback= callback;
		this.context =context;
		// When the SDK shows its own exit dialog, Sdk.exit is called directly. Otherwise the game
		// asks first, and choosing cancel leaves the game running.
		if(Platform.getInstance().isShowExitDialog()){
			//激活Sdk的退出功能
			Sdk.getInstance().exit(GameActivity.instance);
		}else{
			//显示游戏自己的退出确认框，确认后调用Sdk.getInstance().exit()退出游戏
			new AlertDialog.Builder(GameActivity.instance).setTitle("退出").setMessage("是否退出游戏?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							//激活Sdk的退出功能
							Sdk.getInstance().exit(GameActivity.instance);}
					}).setNegativeButton("取消", null).show();
		}
	}


	/**
	 * This stores the SDK logout callback and the context.
	 */
	public void setCallback(Context context, PYWPluginExecutor.Callback logoutcallback) {
		this.context = context;
		this.sdklogoutcallback = logoutcallback;
	}


	public void setLoginCallback(Context context, PYWPluginExecutor.executeCallback loginCallback) {
		this.context = context;
		this.logincallback = loginCallback;
	}

	/**
	 * The category, name and version values below identify this plugin to the executor.
	 */
	@Override
	public String getCategory(Context context) {
		System.out.print("###############获取类别###############");
		return "channel";
	}

	@Override
	public String getName(Context context) {
		return "quick";
	}

	@Override
	public int getVersion(Context context) {
		return 0;
	}

}
