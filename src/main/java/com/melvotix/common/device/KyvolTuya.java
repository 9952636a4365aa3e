/*
 * Lazily created holder for a single IKyvolTuya, which KYSweeper.init registers. The first
 * registration sticks: later setiKyvolTuya calls are ignored until reset clears the slot.
 */
package com.melvotix.common.device;

import android.util.Log;

public  class KyvolTuya {
    private static KyvolTuya kyvolTuya;
    private IKyvolTuya iKyvolTuya;

    private KyvolTuya() {
        super();
    }

    public  static KyvolTuya getInstance() {
        if (null == kyvolTuya) {
            synchronized (KyvolTuya.class) {
                if (null == kyvolTuya) {
                    Log.i("KYSweeper","----- new KYSweeper()----");
                    kyvolTuya = new KyvolTuya();
                }
            }
        }
        return kyvolTuya;
    }

    public void setiKyvolTuya(IKyvolTuya iKyvolTuya) {
        if (this.iKyvolTuya==null){
            this.iKyvolTuya = iKyvolTuya;
        }

    }

    public IKyvolTuya getiKyvolTuya() {
        return iKyvolTuya;
    }



    /**
     * Must run before a different implementation can register.
     */
    public void reset(){
        iKyvolTuya=null;
    }
}
