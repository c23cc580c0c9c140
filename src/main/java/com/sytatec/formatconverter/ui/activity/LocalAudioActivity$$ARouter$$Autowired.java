/*
 * Fills LocalAudioActivity's two autowired fields from the launching Intent. It looks up ARouter's
 * SerializationService, reads the JSON strings stored under the extras "fromPath" and "chosePath",
 * and parses them into an EntryPoint and an AudioFile. When no SerializationService is registered,
 * both fields keep their current values and an error is logged for each.
 */
package com.sytatec.formatconverter.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocalAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call, and the field is only read within this
    // method.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalAudioActivity substitute = (LocalAudioActivity)target;
    if (null != serializationService) {
      substitute.fromType = (com.sytatec.formatconverter.ui.activity.LocalAudioActivity.EntryPoint)(serializationService.parseObject(substitute.getIntent().getStringExtra("fromPath"), new TypeWrapper<com.sytatec.formatconverter.ui.activity.LocalAudioActivity.EntryPoint>(){}.getType()));
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'fromPath' in class 'LocalAudioActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.injectedFile = (com.sytatec.formatconverter.model.AudioFile) serializationService.parseObject(substitute.getIntent().getStringExtra("chosePath"), new TypeWrapper<com.sytatec.formatconverter.model.AudioFile>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'chosePath' in class 'LocalAudioActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
