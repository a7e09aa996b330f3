/*
 * Shows the result of a failed payment and offers two ways out: returning to the main screen or
 * retrying. The status text is chosen once, when the screen is created, from the "tranCode" extra.
 * Retry opens a PayTypePopupWindow whose selection callback runs bankApliy. bankApliy rebuilds the
 * payment request from values stored in SPUtils. On a code 200 reply it records the order number
 * on the application object and hands the signed fields to UtilsTools.setPay. The back key and the
 * back-to-main button both bring MainActivity forward and call its setSelector with 0.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.GuaHao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lanlerex.ihospital_patient_bdrm_new.Common.Constant;
import com.lanlerex.ihospital_patient_bdrm_new.Common.ICallBack;
import com.lanlerex.ihospital_patient_bdrm_new.Common.Json;
import com.lanlerex.ihospital_patient_bdrm_new.Common.SPUtils;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.activity.main.MainActivity;
import com.lanlerex.ihospital_patient_bdrm_new.activity.view.PayTypePopupWindow;
import com.lanlerex.ihospital_patient_bdrm_new.homeApplication.HomeApplications;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;
import com.lanlerex.ihospital_patient_bdrm_new.logTool.Lt;
import com.lanlerex.ihospital_patient_bdrm_new.method.ToastTool;
import com.lanlerex.ihospital_patient_bdrm_new.rule.AjaxDao;
import com.lanlerex.ihospital_patient_bdrm_new.utils.UtilsTools;

/**
 * 支付失败界面
 */
public class GuahaoPayFailureActivity extends Activity
{
	private TextView tvPayStutus, tv_back_main, tv_retry;
	private String tranCode, goodsName, searchCode, pid;
	/**
	 * A new window is created on every retry tap, and the payment callback dismisses whichever
	 * window this field holds when the reply arrives.
	 */
	private PayTypePopupWindow payTypePopupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guahao_pay_failure);
		// Views must be looked up before initData writes the status text and before dealView
		// attaches listeners.
		initView();
		initData();
		dealView();
	}

	private void initView()
	{
		tvPayStutus = (TextView) findViewById(R.id.tv_pay_status);
		tv_back_main = (TextView) findViewById(R.id.tv_back_main);
		tv_retry = (TextView) findViewById(R.id.tv_retry);
	}

	private void initData()
	{
		try
		{
			tranCode = getIntent().getStringExtra("tranCode");
			// Codes 3 and 4 show the same text; a missing extra or any other code leaves the
			// layout's own text in place.
			if ("2".equals(tranCode))
			{
				tvPayStutus.setText("支付失败");
			}
			else if ("3".equals(tranCode))
			{
				tvPayStutus.setText("支付失败,客户放弃支付");
			}
			else if ("4".equals(tranCode))
			{
				tvPayStutus.setText("支付失败,客户放弃支付");
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	private void dealView()
	{
		tv_back_main.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and removes
				// the screens above it, this one included, before finish also closes it.
				startActivity((new Intent(GuahaoPayFailureActivity.this, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				MainActivity.getMainActivity().setSelector(0);
				// 结束销毁当前页面
				GuahaoPayFailureActivity.this.finish();
			}
		});
		tv_retry.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				payTypePopupWindow = new PayTypePopupWindow(GuahaoPayFailureActivity.this);
				payTypePopupWindow.openPopupWindow(tv_retry, () -> bankApliy());
			}
		});
	}

	private void bankApliy()
	{
		((HomeApplications) getApplicationContext()).setPayType(1);
		// Every stored value falls back to an empty string, so a missing key yields "" rather than
		// null in the request.
		goodsName = SPUtils.get(Constant.GOODNAME, "").toString();
		searchCode = SPUtils.get(Constant.SEARCHCODE, "").toString();
		pid = SPUtils.get(Constant.USERID, "").toString();
		String hosName = SPUtils.get(Constant.HOS_NAME, "").toString();
		String hosCode = SPUtils.get(Constant.HOS_CODE, "").toString();
		AjaxDao.bankAlipay(pid, goodsName, ((HomeApplications) getApplicationContext()).getPlatForm(), searchCode, hosName, hosCode, new ICallBack()
		{
			@Override
			public void result(Json json)
			{
				try
				{
					// Dismissal is wrapped in its own try so that an exception there cannot stop
					// the reply from being handled.
					payTypePopupWindow.dismiss();
				} catch (Exception e1)
				{
					e1.printStackTrace();
				}
				if (json.toString() != null)
				{
					LogTools.d("工商银行支付返回的数据-----" + json.toString());
					// Only code 200 counts as success; any other code clears the stored order
					// number so no value from an earlier attempt is kept.
					if (json.getString("code").equals("200"))
					{
						((HomeApplications) getApplicationContext()).setOrderNo(json.getString("orderNo"));
						UtilsTools.setPay(goodsName, GuahaoPayFailureActivity.this, json.getString("interfaceName"), json.getString("interfaceVersion"), json.getString("queryStr"),
								json.getString("signString"), json.getString("keyString"));
					}
					else
					{
						((HomeApplications) getApplicationContext()).setOrderNo("");
						try
						{
							// If reading the error field throws, the whole reply text is shown
							// instead.
							ToastTool.show(json.getString("error"));
						} catch (Exception e)
						{
							e.printStackTrace();
							ToastTool.show(json.toString());
						}
					}
				}
				else
				{
					Lt.e("工商银行支付返回的数据-----", "数据为空");
				}
			}
		}, json -> ToastTool.show(json.toString()));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)// 返回键
		{
			startActivity((new Intent(GuahaoPayFailureActivity.this, MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			MainActivity.getMainActivity().setSelector(0);
			// The back key routes to MainActivity and returns false instead of reaching the
			// superclass; every other key gets the default handling.
			return false;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}
}
