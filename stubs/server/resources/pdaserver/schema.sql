-- Stand-in for the app's backend, which can't be had: the tables behind the login, the update check and the menu screens.

CREATE TABLE PDA_USER (
    COMP_ID    VARCHAR2(4)   NOT NULL,
    EMP_NO     VARCHAR2(20)  NOT NULL,
    USER_ID    VARCHAR2(20)  NOT NULL,
    PASSWORD   VARCHAR2(50)  NOT NULL,
    EMP_NAME   VARCHAR2(50)  NOT NULL,
    POST_CODE  VARCHAR2(10),
    POST_NAME  VARCHAR2(50),
    WARE_CODE  VARCHAR2(10),
    PRIMARY KEY (COMP_ID, EMP_NO)
);

CREATE TABLE APP_VERSION (
    VERSION_CODE  NUMBER(10)     NOT NULL PRIMARY KEY,
    VERSION_NAME  VARCHAR2(20)   NOT NULL,
    FILE_NAME     VARCHAR2(100)  NOT NULL,
    FILE_DATA     BLOB           NOT NULL
);

-- WARE_KIND: RACK (the main menu's warehouses, laid out in racks), PROD (product warehouses) or MATR (material
-- warehouses). Only PROD warehouses with STOCK_YN = 'Y' take product stock.
CREATE TABLE WAREHOUSE (
    WARE_CODE   VARCHAR2(10)  NOT NULL PRIMARY KEY,
    WARE_NAME   VARCHAR2(50)  NOT NULL,
    WARE_KIND   VARCHAR2(4)   NOT NULL,
    STOCK_YN    VARCHAR2(1)   DEFAULT 'Y' NOT NULL,
    SORT_ORDER  NUMBER(5)     NOT NULL
);

CREATE TABLE RACK (
    COMP_ID    VARCHAR2(4)   NOT NULL,
    RACK_CODE  VARCHAR2(20)  NOT NULL,
    RACK_NAME  VARCHAR2(50)  NOT NULL,
    WARE_CODE  VARCHAR2(10)  NOT NULL REFERENCES WAREHOUSE (WARE_CODE),
    PRIMARY KEY (COMP_ID, RACK_CODE)
);

CREATE TABLE CUSTOMER (
    CUST_CODE  VARCHAR2(10)  NOT NULL PRIMARY KEY,
    CUST_NAME  VARCHAR2(50)  NOT NULL
);

-- ITEM_KIND: MATR (raw material), GOODS (goods), PROD (product); each warehouse screen finds its own kind.
-- ITEM_ID is the number the product, material and inspection screens know an item by (prodId, matId); they list
-- only items that have one.
CREATE TABLE ITEM (
    ITEM_CODE  VARCHAR2(20)  NOT NULL PRIMARY KEY,
    ITEM_ID    NUMBER(10)    UNIQUE,
    ITEM_NAME  VARCHAR2(100) NOT NULL,
    ITEM_SPEC  VARCHAR2(100),
    STAND_NM   VARCHAR2(50),
    ITEM_SIZE  VARCHAR2(50),
    COLOR_NM   VARCHAR2(30),
    ITEM_UNIT  VARCHAR2(10),
    ITEM_KIND  VARCHAR2(5)   NOT NULL
);

-- A LOT of any kind. IN_CHK = 'Y' once received (제품입고, 자재입고) into WARE_CODE with STOCK_QTY; LOT_QTY is what
-- the receipt takes in. A product LOT comes from a customer order line (ORDER_DET_ID, whose foreign key
-- old2-schema.sql adds), a material LOT from a delivery (INPUT_KEY).
CREATE TABLE LOT_STOCK (
    COMP_ID       VARCHAR2(4)   NOT NULL,
    LOT_NO        VARCHAR2(30)  NOT NULL,
    ITEM_CODE     VARCHAR2(20)  NOT NULL REFERENCES ITEM (ITEM_CODE),
    WARE_CODE     VARCHAR2(10)  REFERENCES WAREHOUSE (WARE_CODE),
    RACK_CODE     VARCHAR2(20),
    STOCK_QTY     NUMBER(15,3)  DEFAULT 0 NOT NULL,
    IN_CUST_CODE  VARCHAR2(10)  REFERENCES CUSTOMER (CUST_CODE),
    IN_CHK        VARCHAR2(1)   DEFAULT 'N' NOT NULL,
    LOT_QTY       NUMBER(15,3),
    IN_DATE       VARCHAR2(8),
    ORDER_DET_ID  NUMBER(10),
    JOJANG        NUMBER(15,3),
    JOJANG_EA     NUMBER(15,3),
    SET_SEQ       NUMBER(10),
    INPUT_KEY     VARCHAR2(20),
    IN_EMP_NO     VARCHAR2(20),
    PRIMARY KEY (COMP_ID, LOT_NO),
    FOREIGN KEY (COMP_ID, RACK_CODE) REFERENCES RACK (COMP_ID, RACK_CODE)
);

CREATE TABLE PROCESS (
    PROG_CODE  NUMBER(5)     NOT NULL PRIMARY KEY,
    PROG_NAME  VARCHAR2(50)  NOT NULL
);

-- An order to send a LOT out to a subcontractor. OUT_CHK = 'Y' once shipped (외부반출), which gives it an
-- INPUT_OUT_SIDE_KEY; IN_CHK = 'Y' once received back (외주입고).
CREATE TABLE OUTSIDE_ORDER (
    COMP_ID             VARCHAR2(4)   NOT NULL,
    OUT_SIDE_OUT_KEY    VARCHAR2(20)  NOT NULL,
    SET_DATE            VARCHAR2(8),
    SET_SEQ             VARCHAR2(10),
    SET_NO              VARCHAR2(20),
    CALL_KIND           NUMBER(5),
    CUST_CODE           VARCHAR2(10)  NOT NULL REFERENCES CUSTOMER (CUST_CODE),
    ITEM_CODE           VARCHAR2(20)  NOT NULL REFERENCES ITEM (ITEM_CODE),
    QTY                 NUMBER(15,3)  DEFAULT 0 NOT NULL,
    LOT_NO              VARCHAR2(30)  NOT NULL,
    PROG_CODE           NUMBER(5)     REFERENCES PROCESS (PROG_CODE),
    PROG_SEQ            NUMBER(5),
    PROG_CODE_PRE       NUMBER(5),
    OUTER_CHK           VARCHAR2(1),
    OUTER_CHK_DT        VARCHAR2(8),
    OUTER_CHK_EMP       VARCHAR2(50),
    OUT_QTY             NUMBER(15,3),
    OUT_ITEM_CODE       VARCHAR2(20),
    COST                NUMBER(15,3),
    AMT                 NUMBER(15,3),
    DEPT_CODE           VARCHAR2(10),
    SHIP_INFO           VARCHAR2(100),
    PJ_NO               VARCHAR2(20),
    PJ_NAME             VARCHAR2(100),
    CURR_UNIT           NUMBER(5),
    EX_RATE             NUMBER(15,4),
    DELI_DATE           VARCHAR2(8),
    ORDER_KEY           VARCHAR2(20),
    PRE_STOCK_KIND      NUMBER(5),
    WARE_CODE           VARCHAR2(10),
    RMK                 VARCHAR2(200),
    WORK_PLAN_KEY       VARCHAR2(20),
    OUT_CHK             VARCHAR2(1)   DEFAULT 'N' NOT NULL,
    OUT_DATE            VARCHAR2(8),
    OUT_SYS_ID          VARCHAR2(20),
    OUT_EMP_NAME        VARCHAR2(50),
    INPUT_OUT_SIDE_KEY  VARCHAR2(20)  UNIQUE,
    IN_CHK              VARCHAR2(1)   DEFAULT 'N' NOT NULL,
    IN_DATE             VARCHAR2(8),
    IN_SYS_ID           VARCHAR2(20),
    IN_EMP_NAME         VARCHAR2(50),
    PRIMARY KEY (COMP_ID, OUT_SIDE_OUT_KEY)
);

CREATE SEQUENCE SEQ_INPUT_OUT_SIDE START WITH 1;
