/*
 * Adds nothing to ShakePopupAwardListener; the no-prize popup behaves exactly like it.
 */
package com.jalrirex.activity;

/**
 * 结果弹窗（没中奖）：按钮同中奖弹窗，右按钮打开我的奖品
 */
class ShakePopupResultListener extends ShakePopupAwardListener {
    ShakePopupResultListener( NXShakeActivity activity ) {
        super(activity);
    }
}
