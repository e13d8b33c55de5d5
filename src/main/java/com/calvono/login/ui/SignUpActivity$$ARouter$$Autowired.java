/*
 * Copies the "type" int extra from the launching intent into SignUpActivity.type, keeping the
 * field's existing value when the extra is absent.
 */
package com.calvono.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignUpActivity$$ARouter$$Autowired implements ISyringe {
      private SerializationService serializationService;

      @Override
      public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The Object parameter is cast directly, so calling this with any other class throws
        // ClassCastException.
        SignUpActivity substitute = (SignUpActivity)target;
        substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
      }
    }
