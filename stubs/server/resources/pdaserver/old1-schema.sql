-- Stand-in for the app's backend, which can't be had: the tables behind the older screens (menu_old1), which send
-- Oracle SQL to /pda/selSql and /pda/prcsDataHttp3 and call procedures on /pda/selPrcs. DATE columns stay DATE.

-- Vendors, customers and the warehouses that the settings name (a warehouse is a vendor code).
CREATE TABLE FA_VND (
    VND_CD   VARCHAR2(10)   NOT NULL PRIMARY KEY,
    VND_NM   VARCHAR2(100),
    PUR_YN   VARCHAR2(1),
    CLOSE_DT VARCHAR2(8)
);

-- The PDA users of the settings screen: PDA_SALE 'Y' may use a PDA; WAREHOUSE_CD is the warehouse they work in.
CREATE TABLE PF_EMPLOYEE (
    EMP_CODE       VARCHAR2(10)   NOT NULL PRIMARY KEY,
    EMP_NAME       VARCHAR2(50)   NOT NULL,
    WAREHOUSE_CD   VARCHAR2(10)   REFERENCES FA_VND (VND_CD),
    PDA_SALE       VARCHAR2(1)    DEFAULT 'N' NOT NULL
);

-- Notices shown when the old menu opens (the newest, by IDX).
CREATE TABLE UBI_NOTIFICATION (
    IDX             NUMBER(10)       NOT NULL PRIMARY KEY,
    MEMO            VARCHAR2(4000),
    WRITEDATETIME   DATE
);

-- The other tables and views that the old screens' statements name, with the columns they read and write (T as
-- VARCHAR2, quantities NUMBER, the SYSDATE-written columns DATE); each screen group's issue adds what its
-- procedures and statements need beyond these.

-- BMM_BAR_LOCATION (Search02, Search02DetailPOP, Input02)
CREATE TABLE BMM_BAR_LOCATION (
    LOC_CODE               VARCHAR2(200),
    PRIMARY KEY (LOC_CODE)
);

-- BMM_BAR_MASTER (Export01_01/02, Output01_01/02/03, Output02_01/02, Search01/02/02DetailPOP/03, OutputItemPop, OutputReqReviewPop, SearchBarcodeInOutSelPOP, Input02)
CREATE TABLE BMM_BAR_MASTER (
    BAR_CODE               VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    LOC_CODE               VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    SPM_GB                 VARCHAR2(200),
    CHA_SU                 VARCHAR2(200),
    PRESENT_QTY            NUMBER,
    IN_QTY                 NUMBER,
    CHA_QTY                NUMBER,
    VND_CD                 VARCHAR2(200),
    STATE                  VARCHAR2(200),
    SLIP_NO                VARCHAR2(200),
    SLIP_NO_2              VARCHAR2(200),
    SYS_NO                 VARCHAR2(200),
    SUPPLY_DIV             VARCHAR2(200),
    IN_DT                  VARCHAR2(200),
    LOT_NO                 VARCHAR2(200),
    TOT_LOT                VARCHAR2(200),
    USE_GB                 VARCHAR2(200),
    OLD_BAR_CODE           VARCHAR2(200),
    BAR_GB                 VARCHAR2(200),
    USE_GUBUN              VARCHAR2(200),
    USE_USER               VARCHAR2(200),
    USE_DATE               DATE,
    USE_RMK                VARCHAR2(200),
    DISUSE_REASON          VARCHAR2(200),
    PRIMARY KEY (BAR_CODE)
);

-- BMM_BAR_MOVE (Export01_01 (dead), Export01_02)
CREATE TABLE BMM_BAR_MOVE (
    SLIP_NO                VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    MOVE_GB                VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    FROM_LOC_CODE          VARCHAR2(200),
    FROM_SPM_GB            VARCHAR2(200),
    FROM_CHA_SU            VARCHAR2(200),
    TO_BAR_CODE            VARCHAR2(200),
    TO_LOC_CODE            VARCHAR2(200),
    TO_SPM_GB              VARCHAR2(200),
    TO_CHA_SU              VARCHAR2(200),
    MOVE_QTY               NUMBER,
    MOVE_DT                VARCHAR2(200),
    ENTER_DT               DATE,
    ENTER_EMP_ID           VARCHAR2(200)
);

-- BMM_BAR_SILSA (SearchSilsa)
CREATE TABLE BMM_BAR_SILSA (
    LOC_CODE               VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    SILSA_QTY              NUMBER,
    GY_GUBUN               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    YYMM                   VARCHAR2(200)
);

-- BMM_BAR_WIRE (Output01_03)
CREATE TABLE BMM_BAR_WIRE (
    BAR_CODE               VARCHAR2(200),
    SLIP_NO                VARCHAR2(200),
    OUT_SEQ                VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    LOC_CODE               VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    SPM_GB                 VARCHAR2(200),
    OUT_DT                 VARCHAR2(200),
    OUT_QTY                NUMBER,
    ENTER_DT               DATE,
    ENTER_EMP_ID           VARCHAR2(200)
);

-- BMM_INV_MV (Export01_02)
CREATE TABLE BMM_INV_MV (
    SLIP_NO                VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    OUT_QTY                NUMBER,
    OUT_DT                 VARCHAR2(200),
    VND_CD_FR              VARCHAR2(200),
    VND_CD_TO              VARCHAR2(200),
    RMK                    VARCHAR2(200),
    ENTER_DT               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    OUT_METHOD             VARCHAR2(200),
    LOC_GB                 VARCHAR2(200),
    PRT_NO                 VARCHAR2(200),
    CHINA_LOT_SLIP_NO      VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    BAR_CODE               VARCHAR2(200)
);

-- BMM_INV_MV_SPM (Export01_02)
CREATE TABLE BMM_INV_MV_SPM (
    SLIP_NO                VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    OUT_QTY                NUMBER,
    OUT_DT                 VARCHAR2(200),
    VND_CD_FR              VARCHAR2(200),
    VND_CD_TO              VARCHAR2(200),
    RMK                    VARCHAR2(200),
    ENTER_DT               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    OUT_METHOD             VARCHAR2(200),
    LOC_GB                 VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    LOT_SLIP_NO            VARCHAR2(200)
);

-- BMM_INV_PRESENT (OutputReqReviewPop)
CREATE TABLE BMM_INV_PRESENT (
    PL_CODE                VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    QTY                    NUMBER
);

-- BMM_IN_TRAN (Input02, Search04, OutputBaljuDetailPop, SearchOrderDetailPOP_1/_2)
CREATE TABLE BMM_IN_TRAN (
    ENTP_CD                VARCHAR2(200),
    SYS_NO                 VARCHAR2(200),
    OLD_SYS_NO             VARCHAR2(200),
    SLIP_NO                VARCHAR2(200),
    SLIP_NO_2              VARCHAR2(200),
    PORDER_NO              VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    VND_CD                 VARCHAR2(200),
    ACCEPT_DT              VARCHAR2(200),
    INSPEC_DT              VARCHAR2(200),
    INSPEC_RESULT          VARCHAR2(200),
    PUR_ACCEPT_QTY         NUMBER,
    PUR_SUCCESS_QTY        NUMBER,
    PUR_IN_QTY             NUMBER,
    INV_IN_QTY             NUMBER,
    BOX_BASE_QTY           NUMBER,
    LABEL_QTY              NUMBER,
    SUPPLY_DIV             VARCHAR2(200),
    SPM_GB                 VARCHAR2(200),
    IN_DT                  VARCHAR2(200),
    IN_DT_DTL              DATE,
    IN_ENTER_EMP_ID        VARCHAR2(200),
    IN_ID                  VARCHAR2(200),
    STATE                  VARCHAR2(200),
    RET_NO                 VARCHAR2(200),
    WK_IND_NO              VARCHAR2(200),
    RMK                    VARCHAR2(200),
    BMT_9                  VARCHAR2(200),
    P_BALJU_DATE           VARCHAR2(200),
    P_BALJU_NO             NUMBER,
    P_BALJU_SEQ            NUMBER,
    PRIMARY KEY (ENTP_CD, SYS_NO)
);

-- BMM_OUT_BARCODE (OutputSelDetailPop, SearchBarcodeInOutSelPOP)
CREATE TABLE BMM_OUT_BARCODE (
    SLIP_NO                VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    WK_IND_NO              VARCHAR2(200),
    OUT_QTY                NUMBER,
    REQ_NO                 VARCHAR2(200),
    BAR_OUT_GB             VARCHAR2(200)
);

-- BMM_OUT_TRAN (Output01_01/02/03, Output02_01, Input02, Search05, SearchBarcodeInOutSelPOP, Test)
CREATE TABLE BMM_OUT_TRAN (
    ENTP_CD                VARCHAR2(200),
    SYS_NO                 VARCHAR2(200),
    SLIP_NO                VARCHAR2(200),
    OUT_DIV                VARCHAR2(200),
    WK_IND_NO              VARCHAR2(200),
    OUT_USAGE              VARCHAR2(200),
    OUT_METHOD             VARCHAR2(200),
    OUT_DT                 VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    OUT_CALC_QTY           NUMBER,
    OUT_QTY                NUMBER,
    OUT_UC                 NUMBER,
    OUT_AMT                NUMBER,
    MAT_AMT                NUMBER,
    PROD_AMT               NUMBER,
    VDSPY_UC               NUMBER,
    VDSPY_AMT              NUMBER,
    OUT_PLACE_DIV          VARCHAR2(200),
    OUT_PLACE              VARCHAR2(200),
    RET_PLACE              VARCHAR2(200),
    REASON_NO              VARCHAR2(200),
    BASIS_QTY              NUMBER,
    RMK                    VARCHAR2(200),
    UNSLIP_NO              VARCHAR2(200),
    STATE                  VARCHAR2(200),
    ENTER_DT               DATE,
    ENTER_EMP_ID           VARCHAR2(200),
    SPM_GB                 VARCHAR2(200),
    CHA_SU                 VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    YYMMDD                 VARCHAR2(200),
    SEQ                    VARCHAR2(200),
    INDICT_DT              VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    PALLET_NO              VARCHAR2(200),
    FACT_DIV               VARCHAR2(200),
    OUT_WAIT_YN            VARCHAR2(200),
    PRIMARY KEY (ENTP_CD, SYS_NO)
);

-- BMM_OUT_WAIT (Output02_01, Output02_02)
CREATE TABLE BMM_OUT_WAIT (
    IN_SYS_NO              VARCHAR2(200),
    SYS_NO                 VARCHAR2(200),
    SLIP_NO                VARCHAR2(200),
    OUT_DIV                VARCHAR2(200),
    WK_IND_NO              VARCHAR2(200),
    OUT_USAGE              VARCHAR2(200),
    OUT_METHOD             VARCHAR2(200),
    OUT_DT                 VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    OUT_QTY                NUMBER,
    OUT_PLACE_DIV          VARCHAR2(200),
    BAR_STATE              VARCHAR2(200),
    OUT_PLACE              VARCHAR2(200),
    RMK                    VARCHAR2(200),
    STATE                  VARCHAR2(200),
    ENTER_DT               DATE,
    ENTER_EMP_ID           VARCHAR2(200),
    SPM_GB                 VARCHAR2(200),
    CHA_SU                 VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    OUT_YN                 VARCHAR2(200),
    YYMMDD                 VARCHAR2(200),
    SEQ                    VARCHAR2(200),
    INDICT_DT              VARCHAR2(200),
    PRIMARY KEY (SYS_NO)
);

-- BMM_WK_IND (OutputBaljuDetailPop, SearchOrderDetailPOP_2)
CREATE TABLE BMM_WK_IND (
    SLIP_NO                VARCHAR2(200),
    USE_YN                 VARCHAR2(200),
    WK_IND_NO              VARCHAR2(200)
);

-- CHINA_LOT (Export01_01/02/03)
CREATE TABLE CHINA_LOT (
    SLIP_NO                VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    CHA_SU                 VARCHAR2(200),
    INV_IN_QTY             NUMBER,
    OUT_QTY                NUMBER,
    ENTER_DT               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    SYS_NO                 VARCHAR2(200),
    ENTP_CD                VARCHAR2(200),
    PRT_NO                 VARCHAR2(200),
    PRT_QTY                NUMBER,
    LOT_GB                 VARCHAR2(200),
    POD_SUPPLY_DIV         VARCHAR2(200),
    CON_NO                 VARCHAR2(200),
    OUT_YN                 VARCHAR2(200),
    IB_CHA_SU              VARCHAR2(200),
    INVT_GB                VARCHAR2(200),
    JJ_GB                  VARCHAR2(200),
    SEQ                    VARCHAR2(200),
    BAR_CODE               VARCHAR2(200)
);

-- G9011 (Output_001_h6)
CREATE TABLE G9011 (
    CODE                   VARCHAR2(200),
    NAME                   VARCHAR2(200),
    GUBUN                  VARCHAR2(200)
);

-- HHA_DEPT_MASTER (WareFinder)
CREATE TABLE HHA_DEPT_MASTER (
    DEPT_CD                VARCHAR2(200),
    DEPT_NM                VARCHAR2(200),
    USE_FG                 VARCHAR2(200),
    ENTP_CD                VARCHAR2(200)
);

-- ICB_ETC_D (Output01 (subquery), OutputReqDisuseReasonPop, WareFinder)
CREATE TABLE ICB_ETC_D (
    CLASS                  VARCHAR2(200),
    CODE                   VARCHAR2(200),
    NAME                   VARCHAR2(200),
    PRIMARY KEY (CLASS, CODE)
);

-- M_WAREHOUSE_CD (SearchBarcodeInOutSelPOP, Test, WareFinder)
CREATE TABLE M_WAREHOUSE_CD (
    WAREHOUSE_CD           VARCHAR2(200),
    WAREHOUSE_NM           VARCHAR2(200),
    USE_YN                 VARCHAR2(200),
    PROD_GUBUN             VARCHAR2(200),
    WC_GROUP_CD            VARCHAR2(200),
    PRIMARY KEY (WAREHOUSE_CD)
);

-- PCM_WC_GROUP (WareFinder)
CREATE TABLE PCM_WC_GROUP (
    WC_GROUP_CD            VARCHAR2(200),
    WC_GROUP_NM            VARCHAR2(200)
);

-- PPM_IND_IN_TRAN (Input02)
CREATE TABLE PPM_IND_IN_TRAN (
    WK_IND_NO              VARCHAR2(200),
    IN_SEQ                 NUMBER,
    IN_YMD                 VARCHAR2(200),
    WORK_QTY               NUMBER,
    PASS_QTY               NUMBER,
    COND_QTY               NUMBER,
    ENTP_CD                VARCHAR2(200),
    SYS_NO                 VARCHAR2(200),
    WK_LOG_SEQ             VARCHAR2(200),
    ENTER_DT               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200)
);

-- PPM_MAT_REQ (Output_001_h6)
CREATE TABLE PPM_MAT_REQ (
    ASK_GUBUN              VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    UNIT_QTY               NUMBER,
    REQ_QTY                NUMBER,
    CUST_GUBUN             VARCHAR2(200),
    WAREHOUSE_CD           VARCHAR2(200),
    WC_CD                  VARCHAR2(200),
    STAT                   VARCHAR2(200),
    ENTER_DT               DATE,
    ENTER_EMP_ID           VARCHAR2(200),
    WK_IND_NO              VARCHAR2(200),
    M_WK_IND_NO            VARCHAR2(200),
    ORDER_NO               VARCHAR2(200),
    PRE_WK_IND_NO          VARCHAR2(200),
    ROHC_YN                VARCHAR2(200),
    BAN_WK_IND_NO          VARCHAR2(200),
    PLAN_CNFM              VARCHAR2(200),
    REG_DATE               VARCHAR2(200),
    REMARKS                VARCHAR2(200),
    WK_ITEM_CD             VARCHAR2(200),
    REQ_NO                 VARCHAR2(200),
    INDICT_DT              VARCHAR2(200),
    PRIMARY KEY (ITEM_CD, WK_IND_NO)
);

-- PPM_MAT_REQ_DTL (Output01_01 (dead SQL), Output01_03, Output02_01 (dead SQL))
CREATE TABLE PPM_MAT_REQ_DTL (
    YYMMDD                 VARCHAR2(200),
    SEQ                    VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    STATE                  VARCHAR2(200),
    REQ_QTY                NUMBER,
    OUT_QTY                NUMBER,
    OUT_PLACE_DIV          VARCHAR2(200),
    OUT_PLACE              VARCHAR2(200),
    OUT_USAGE              VARCHAR2(200),
    INDICT_DT              VARCHAR2(200),
    OUT_GB                 VARCHAR2(200),
    SLIP_NO                VARCHAR2(200),
    SLIP_NO_2              VARCHAR2(200),
    SYS_NO                 VARCHAR2(200)
);

-- PPM_MAT_REQ_TOT (Output_001_h6)
CREATE TABLE PPM_MAT_REQ_TOT (
    REQ_NO_TOT             VARCHAR2(200),
    REQ_NO                 VARCHAR2(200),
    LAST_USER              VARCHAR2(200),
    LAST_DATE              DATE
);

-- PPM_WK_IND (Output_001_h6, OutputBaljuPop, SearchOrder, Input02)
CREATE TABLE PPM_WK_IND (
    WK_IND_NO              VARCHAR2(200),
    INDICT_DT              VARCHAR2(200),
    OUT_GB                 VARCHAR2(200),
    PROC_CD                VARCHAR2(200),
    PROC_SEQ               VARCHAR2(200),
    MODEL_CD               VARCHAR2(200),
    MK_ITEM_CD             VARCHAR2(200),
    PROC_ITEM_CD           VARCHAR2(200),
    GR_WK_IND_NO           VARCHAR2(200),
    WK_IND_QTY             NUMBER,
    WK_IND_STATE           VARCHAR2(200),
    RMK                    VARCHAR2(200),
    ENTER_DT               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    ASSY_GB                VARCHAR2(200),
    WK_AGAIN               VARCHAR2(200),
    STATUS                 VARCHAR2(200),
    ORDER_NO               VARCHAR2(200),
    M_WK_IND_NO            VARCHAR2(200),
    C_WK_IND_QTY           NUMBER,
    CNFM_YN                VARCHAR2(200),
    GONGJE_YN              VARCHAR2(200),
    GONG_ITEM_CD           VARCHAR2(200),
    LAST_GONG              VARCHAR2(200),
    YYMM                   VARCHAR2(200),
    CREATE_GUBUN           VARCHAR2(200),
    ORDER_YN               VARCHAR2(200),
    LAST_ITEM_CD           VARCHAR2(200),
    PLAN_CNFM              VARCHAR2(200),
    PASS_QTY               NUMBER,
    WC_CD                  VARCHAR2(200),
    PRIMARY KEY (WK_IND_NO)
);

-- PPM_WK_LOG_DTL (Input02)
CREATE TABLE PPM_WK_LOG_DTL (
    WC_CD                  VARCHAR2(200),
    WK_YMD                 VARCHAR2(200),
    TM_CD                  VARCHAR2(200),
    WK_IND_NO              VARCHAR2(200),
    IP_WC_CD               VARCHAR2(200),
    WK_DTM_FR              VARCHAR2(200),
    WK_DTM_TO              VARCHAR2(200),
    IN_HR                  NUMBER,
    PASS_QTY               NUMBER,
    WK_LOG_SEQ             VARCHAR2(200),
    ENTER_DT               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    WK_AGAIN               VARCHAR2(200),
    BAR_CODE               VARCHAR2(200)
);

-- PROD_OUT_BRIDGE (OutputSelDetailBox)
CREATE TABLE PROD_OUT_BRIDGE (
    WORK_DATE              DATE,
    WORK_SEQ               NUMBER,
    WK_IND_NO              VARCHAR2(200),
    SLIP_NO                VARCHAR2(200),
    QTY                    NUMBER,
    BAR_SEQ                VARCHAR2(200)
);

-- P_BALJU_DTL (OutputBaljuPop, SearchOrder)
CREATE TABLE P_BALJU_DTL (
    BAL_DATE               DATE,
    BALJU_NO               NUMBER,
    SEQ                    NUMBER,
    PL_CODE                VARCHAR2(200),
    BAL_QTY                NUMBER,
    IP_QTY                 NUMBER,
    NABGI_YE_DATE          DATE,
    IP_COM_YN              VARCHAR2(200)
);

-- P_BALJU_MST (OutputBaljuPop, SearchOrder)
CREATE TABLE P_BALJU_MST (
    BAL_DATE               DATE,
    BALJU_NO               NUMBER,
    CUST_CODE              VARCHAR2(200)
);

-- P_CUST_MST (OutputBaljuPop, SearchOrder, SearchBarcodeInOutSelPOP)
CREATE TABLE P_CUST_MST (
    CUST_CODE              VARCHAR2(200),
    CUST_NAME              VARCHAR2(200)
);

-- RTI_ITEM_MASTER (Export01_01/02, Output01_03, Search01/02/02DetailPOP/03, Search05, Input02)
CREATE TABLE RTI_ITEM_MASTER (
    ITEM_CD                VARCHAR2(200),
    ITEM_NM                VARCHAR2(200),
    ITEM_SPEC              VARCHAR2(200),
    PROC_CD                VARCHAR2(200),
    PRIMARY KEY (ITEM_CD)
);

-- RTI_MODEL_MASTER (Output01, Output03)
CREATE TABLE RTI_MODEL_MASTER (
    MODEL_CD               VARCHAR2(200),
    CUST_MODEL             VARCHAR2(200)
);

-- RTI_WC_MASTER (WareFinder, Input02)
CREATE TABLE RTI_WC_MASTER (
    WC_CD                  VARCHAR2(200),
    WC_GROUP_CD            VARCHAR2(200)
);

-- SIO_BARCODE_MASTER (Output01 (FIFO), Output02_pop01 (SELECT *), Search04_pop01)
CREATE TABLE SIO_BARCODE_MASTER (
    BAR_NO                 VARCHAR2(200),
    MODEL_CD               VARCHAR2(200),
    GOODS_DIV              VARCHAR2(200),
    PRESENT_QTY            NUMBER,
    BASE_QTY               NUMBER,
    IN_QTY                 NUMBER,
    RMK                    VARCHAR2(200),
    FINAL_IN_DT            VARCHAR2(200),
    LOT_NO                 VARCHAR2(200),
    PROD_LINE              VARCHAR2(200),
    YYMM                   VARCHAR2(200),
    WAREHOUSE_CD           VARCHAR2(200)
);

-- SIO_INV_MST (Output01, Output03)
CREATE TABLE SIO_INV_MST (
    VND_CD                 VARCHAR2(200),
    WH_GB                  VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    MODEL_CD               VARCHAR2(200),
    QTY                    NUMBER,
    SECTION                VARCHAR2(200)
);

-- SIO_OUTREQ_DETAIL (Output02, Output02_pop01)
CREATE TABLE SIO_OUTREQ_DETAIL (
    OUT_REQ_NO             VARCHAR2(200),
    OUT_REQ_SEQ            VARCHAR2(200),
    MODEL_CD               VARCHAR2(200),
    OUT_REQ_QTY            NUMBER,
    OUT_YN                 VARCHAR2(200),
    SIL_OUT_QTY            NUMBER,
    ASSY_GB                VARCHAR2(200),
    SALE_DIV               VARCHAR2(200),
    OUT_DIV                VARCHAR2(200),
    OUT_NEED_DT            VARCHAR2(200)
);

-- SIO_OUTREQ_HEAD (Output02, Output02_pop01)
CREATE TABLE SIO_OUTREQ_HEAD (
    OUT_REQ_NO             VARCHAR2(200),
    VND_CD                 VARCHAR2(200),
    VND_NM                 VARCHAR2(200),
    DELIVERY_VND_CD        VARCHAR2(200),
    DELIVERY_VND_NM        VARCHAR2(200),
    OUT_REQ_DT             VARCHAR2(200),
    SALE_CHARGE_CD         VARCHAR2(200),
    APPROVAL_YN            VARCHAR2(200),
    WAREHOUSE_CD           VARCHAR2(200)
);

-- SIO_OUT_BARCODE (Output01, Output03)
CREATE TABLE SIO_OUT_BARCODE (
    BAR_OUT_SEQ            VARCHAR2(200),
    BAR_NO                 VARCHAR2(200),
    WAREHOUSE_CD           VARCHAR2(200),
    OUT_REQ_NO             VARCHAR2(200),
    OUT_REQ_SEQ            VARCHAR2(200),
    OUT_QTY                NUMBER,
    OUT_NO                 VARCHAR2(200),
    OUT_SEQ                VARCHAR2(200),
    OUT_GB                 VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    ENTER_DT               DATE,
    VND_CD                 VARCHAR2(200),
    GROUP_SEQ              VARCHAR2(200),
    OUT_DT                 VARCHAR2(200),
    WAYBILL_NO             VARCHAR2(200),
    PRIMARY KEY (BAR_OUT_SEQ, BAR_NO, WAREHOUSE_CD)
);

-- SIO_OUT_BARCODE_GROUP (Output01)
CREATE TABLE SIO_OUT_BARCODE_GROUP (
    BAR_OUT_SEQ            VARCHAR2(200),
    WAREHOUSE_CD           VARCHAR2(200),
    BAR_NO                 VARCHAR2(200)
);

-- SIO_OUT_HEAD (VndSearch)
CREATE TABLE SIO_OUT_HEAD (
    VND_CD                 VARCHAR2(200),
    OUT_DT                 VARCHAR2(200),
    OUT_DIV                VARCHAR2(200),
    WAREHOUSE_CD           VARCHAR2(200),
    SALE_DIV               VARCHAR2(200)
);

-- SIO_OUT_REQ (Output01)
CREATE TABLE SIO_OUT_REQ (
    OUT_REQ_DATE           DATE,
    MODEL_CD               VARCHAR2(200),
    CNFM_SEQ               NUMBER,
    OUT_REQ_QTY            NUMBER,
    SALE_GUBUN             VARCHAR2(200),
    VND_CD                 VARCHAR2(200),
    VND_NM                 VARCHAR2(200),
    DELI_REQ_NM            VARCHAR2(200),
    CONSIGNEE              VARCHAR2(200),
    OUT_REQ_NO             VARCHAR2(200),
    OUT_GUBUN              VARCHAR2(200),
    DELETE_YN              VARCHAR2(200),
    CANCEL_YN              VARCHAR2(200),
    STATE                  VARCHAR2(200)
);

-- SMT_TRAN (SearchBarcodeInOutSelPOP)
CREATE TABLE SMT_TRAN (
    IO_QTY                 NUMBER,
    SLIP_NO                VARCHAR2(200),
    IO_DATE                VARCHAR2(200),
    TO_CHANG               VARCHAR2(200),
    USE_YN                 VARCHAR2(200),
    IO_GB                  VARCHAR2(200),
    BAR_CODE               VARCHAR2(200)
);

-- S_ARTICLE_BASE_MST (OutputBaljuPop, SearchOrder, SearchSilsa, Output_001_h6, Test)
CREATE TABLE S_ARTICLE_BASE_MST (
    ARTICLE_CODE           VARCHAR2(200),
    ARTICLE_MODEL_NAME     VARCHAR2(200),
    ARTICLE_NAME           VARCHAR2(200),
    BASE_SIZE              VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    PRIMARY KEY (ARTICLE_CODE)
);

-- U_OPER_MST (SearchSilsa)
CREATE TABLE U_OPER_MST (
    INSACODE               VARCHAR2(200),
    EMP_NM                 VARCHAR2(200)
);

-- VH_CARA_MODEL (Output01)
CREATE TABLE VH_CARA_MODEL (
    MODEL_CD               VARCHAR2(200),
    CUST_MODEL             VARCHAR2(200)
);

-- VINA_LOT (Export01_01/02/03)
CREATE TABLE VINA_LOT (
    SLIP_NO                VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    CHA_SU                 VARCHAR2(200),
    INV_IN_QTY             NUMBER,
    OUT_QTY                NUMBER,
    ENTER_DT               VARCHAR2(200),
    ENTER_EMP_ID           VARCHAR2(200),
    SYS_NO                 VARCHAR2(200),
    ENTP_CD                VARCHAR2(200),
    PRT_NO                 VARCHAR2(200),
    PRT_QTY                NUMBER,
    LOT_GB                 VARCHAR2(200),
    POD_SUPPLY_DIV         VARCHAR2(200),
    CON_NO                 VARCHAR2(200),
    OUT_YN                 VARCHAR2(200),
    IB_CHA_SU              VARCHAR2(200),
    INVT_GB                VARCHAR2(200),
    JJ_GB                  VARCHAR2(200),
    SEQ                    VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    SPM_GB                 VARCHAR2(200)
);

-- V_CHINA_MAT_PLAN (ChaSuSearch)
CREATE TABLE V_CHINA_MAT_PLAN (
    CHA_SU                 VARCHAR2(200),
    PLAN_YMD               VARCHAR2(200),
    PORT_CODE              VARCHAR2(200)
);

-- V_VINA_MAT_PLAN (ChaSuSearch)
CREATE TABLE V_VINA_MAT_PLAN (
    CHA_SU                 VARCHAR2(200),
    HQ_PLAN_YMD            VARCHAR2(200),
    HQ_PORT_CODE           VARCHAR2(200)
);

-- Sequences the old screens read FROM DUAL.
CREATE SEQUENCE BMM_BAR START WITH 30000001;
CREATE SEQUENCE BMM_BAR_MOVE_SLIP_NO START WITH 1;
CREATE SEQUENCE BMM_IN_TRAN_SLIP_NO START WITH 1;
CREATE SEQUENCE BMM_IN_TRAN_SLIP_NO2 START WITH 1;
CREATE SEQUENCE BMM_IN_TRAN_SYS_NO START WITH 1;
CREATE SEQUENCE BMM_OUT_TRAN_SLIP_NO START WITH 1;
CREATE SEQUENCE BMM_OUT_TRAN_SYS_NO START WITH 1;
CREATE SEQUENCE REQ_NO START WITH 1;
CREATE SEQUENCE REQ_NO_TOT START WITH 1;
CREATE SEQUENCE WK_LOG_SEQ START WITH 1;

-- stock count (Silsa01Activity, SearchSilsaActivity)
-- The month's count of a barcode (tabs 1 and 2 write it, tab 3 reads and deletes it; the count list reads it).
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS BAR_CODE VARCHAR2(200);
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS SPM_GB VARCHAR2(200);
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS HIST_QTY NUMBER;
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS CHA_QTY NUMBER;
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS CONFIRM_YN VARCHAR2(200);
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS JG_GB VARCHAR2(200);
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS ENTER_DT DATE;
ALTER TABLE BMM_BAR_SILSA ADD COLUMN IF NOT EXISTS BEFORE_USE_GB VARCHAR2(200);
-- A line barcode's stock is what came in less what went out and the difference already booked (tab 4).
ALTER TABLE BMM_BAR_MASTER ADD COLUMN IF NOT EXISTS OUT_QTY NUMBER;
-- The month's count of a line barcode at a place (OUT_PLACE_DIV 1 line, 2 outside; OUT_PLACE the place's code).
CREATE TABLE IF NOT EXISTS BMM_BAR_SILSA2 (
    YYMM                   VARCHAR2(200),
    BAR_CODE               VARCHAR2(200),
    ITEM_CD                VARCHAR2(200),
    GY_GUBUN               VARCHAR2(200),
    SPM_GB                 VARCHAR2(200),
    HIST_QTY               NUMBER,
    SILSA_QTY              NUMBER,
    CHA_QTY                NUMBER,
    CONFIRM_YN             VARCHAR2(200),
    JG_GB                  VARCHAR2(200),
    ENTER_DT               DATE,
    ENTER_EMP_ID           VARCHAR2(200),
    OUT_PLACE_DIV          VARCHAR2(200),
    OUT_PLACE              VARCHAR2(200)
);
-- The barcodes that went to a production line (BAR_230) and the work orders they went with (WK_IND_230).
CREATE TABLE IF NOT EXISTS PPM_WK_LOG_POP_RT_BAR (
    BAR_230                VARCHAR2(200),
    WK_IND_230             VARCHAR2(200)
);
-- receipt (Input01Activity, Input02Activity)
-- the direct return's receipt row (Input01 tab 2) and the barcode's issued quantity (tab 3)
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS IN_DIV VARCHAR2(200);
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS ACCEPT_ENTER_EMP_ID VARCHAR2(200);
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS PUR_UNIT VARCHAR2(200);
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS CONV_RATE NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS PUR_UC NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS IN_UC NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS MAT_UC NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS CNY_UNIT_CD VARCHAR2(200);
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS EX_RATE NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS IN_AMT NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS MAT_AMT NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS FOMONEY_IN_AMT NUMBER;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS UC_DIV VARCHAR2(200);
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS ENTER_DT DATE;
ALTER TABLE BMM_IN_TRAN ADD COLUMN IF NOT EXISTS ENTER_EMP_ID VARCHAR2(200);
ALTER TABLE BMM_BAR_MASTER ADD COLUMN IF NOT EXISTS OUT_QTY NUMBER;
-- a work centre that is a material warehouse (not outsourced) is an out place of kind 1
ALTER TABLE RTI_WC_MASTER ADD COLUMN IF NOT EXISTS USE_YN VARCHAR2(200);
ALTER TABLE RTI_WC_MASTER ADD COLUMN IF NOT EXISTS WAREHOUSE_CD VARCHAR2(200);
ALTER TABLE RTI_WC_MASTER ADD COLUMN IF NOT EXISTS OUTSRC_GB VARCHAR2(200);
-- closed months (CLOSE_DT yyyymm); IN_CLOSE 'Y' closes the receipts of that month, so they can no longer be cancelled
CREATE TABLE IF NOT EXISTS SCB_INVT_CLOSE (
    CLOSE_DT               VARCHAR2(200),
    IN_CLOSE               VARCHAR2(200),
    OUT_CLOSE              VARCHAR2(200)
);
-- transfer (Move01Activity)
-- A change of stock class (tab 5) records the class a barcode had and the one it gets.
ALTER TABLE BMM_BAR_MOVE ADD COLUMN IF NOT EXISTS FROM_USE_GB VARCHAR2(200);
ALTER TABLE BMM_BAR_MOVE ADD COLUMN IF NOT EXISTS TO_USE_GB VARCHAR2(200);
