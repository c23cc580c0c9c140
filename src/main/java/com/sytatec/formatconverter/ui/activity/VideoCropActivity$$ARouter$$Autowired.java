/*
 * Fills the @Autowired field of VideoCropActivity when ARouter injects it. inject looks up the
 * SerializationService, casts the target, and copies the intent's "chosePath" string extra into
 * videoPath.
 */
package com.sytatec.formatconverter.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCropActivity substitute = (VideoCropActivity)target;
    // A missing extra leaves videoPath null.
    substitute.videoPath = substitute.getIntent().getStringExtra("chosePath");
  }
}
