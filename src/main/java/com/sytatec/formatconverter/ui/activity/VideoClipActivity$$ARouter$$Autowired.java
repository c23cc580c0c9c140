/*
 * Copies the launching intent's "chosePath" string extra into VideoClipActivity's filePath when
 * ARouter injects into that activity, after first fetching the SerializationService through
 * ARouter navigation.
 */
package com.sytatec.formatconverter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoClipActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoClipActivity substitute = (VideoClipActivity)target;
    substitute.filePath = substitute.getIntent().getStringExtra("chosePath");
  }
}
