-- Tables of the stand-in database that no value object stands for (the value objects' tables are
-- made from their classes, see tables.properties). Run at every start; each is made if missing.

-- The login audit that SecurityFacade.auditUserLogin appends to.
CREATE TABLE IF NOT EXISTS loginaudit (userid INTEGER, username VARCHAR, note VARCHAR, ipaddress VARCHAR,
    audittype VARCHAR, audittime TIMESTAMP);

-- The AS/400 data areas: type *CHAR, *DEC or *LGL ('1' true, '0' false).
CREATE TABLE IF NOT EXISTS dataarea (areaname VARCHAR PRIMARY KEY, areatype VARCHAR, areavalue VARCHAR);

-- Columns of legacy files that the client's SQL reads and that their value objects derive: the
-- change dates split in century, year, month and day, and the refund century of deposits.
ALTER TABLE unasin ADD COLUMN IF NOT EXISTS chgcc INTEGER GENERATED ALWAYS AS (COALESCE(YEAR(changedate) / 100, 0));
ALTER TABLE unasin ADD COLUMN IF NOT EXISTS chgyy INTEGER GENERATED ALWAYS AS (COALESCE(MOD(YEAR(changedate), 100), 0));
ALTER TABLE unasin ADD COLUMN IF NOT EXISTS chgmm INTEGER GENERATED ALWAYS AS (COALESCE(MONTH(changedate), 0));
ALTER TABLE unasin ADD COLUMN IF NOT EXISTS chgdd INTEGER GENERATED ALWAYS AS (COALESCE(DAY_OF_MONTH(changedate), 0));
ALTER TABLE unamin ADD COLUMN IF NOT EXISTS chgcc INTEGER GENERATED ALWAYS AS (COALESCE(YEAR(changedate) / 100, 0));
ALTER TABLE unamin ADD COLUMN IF NOT EXISTS chgyy INTEGER GENERATED ALWAYS AS (COALESCE(MOD(YEAR(changedate), 100), 0));
ALTER TABLE unamin ADD COLUMN IF NOT EXISTS chgmm INTEGER GENERATED ALWAYS AS (COALESCE(MONTH(changedate), 0));
ALTER TABLE unamin ADD COLUMN IF NOT EXISTS chgdd INTEGER GENERATED ALWAYS AS (COALESCE(DAY_OF_MONTH(changedate), 0));
ALTER TABLE unasip ADD COLUMN IF NOT EXISTS ipchgcc INTEGER GENERATED ALWAYS AS (COALESCE(YEAR(changedate) / 100, 0));
ALTER TABLE unasip ADD COLUMN IF NOT EXISTS ipchgyy INTEGER GENERATED ALWAYS AS (COALESCE(MOD(YEAR(changedate), 100), 0));
ALTER TABLE unasip ADD COLUMN IF NOT EXISTS ipchgmm INTEGER GENERATED ALWAYS AS (COALESCE(MONTH(changedate), 0));
ALTER TABLE unasip ADD COLUMN IF NOT EXISTS ipchgdd INTEGER GENERATED ALWAYS AS (COALESCE(DAY_OF_MONTH(changedate), 0));
ALTER TABLE depmst ADD COLUMN IF NOT EXISTS rfcc INTEGER GENERATED ALWAYS AS (CASE WHEN refunddate IS NULL THEN 0 ELSE YEAR(refunddate) / 100 END);

-- Legacy files that no value object stands for; the client's SQL helpers read them.
-- The rate-plan items of services (a logical file over the service items).
CREATE TABLE IF NOT EXISTS seiteml10 ("CO#" INTEGER, cnpa INTEGER, cnxx INTEGER, cline INTEGER, dccc INTEGER,
    dcyy INTEGER, dcmm INTEGER, dcdd INTEGER, "ITEM#" VARCHAR);
-- Accounts receivable transactions.
CREATE TABLE IF NOT EXISTS transf ("CO#" INTEGER, "CYCLE#" INTEGER, "BACCT#" INTEGER, cnpa INTEGER, cnxx INTEGER,
    cline INTEGER, dccc INTEGER, dcyy INTEGER, dcmm INTEGER, dcdd INTEGER, bdcyy INTEGER, bdcmm INTEGER, bdcdd INTEGER,
    trtype VARCHAR, "DITEM#" VARCHAR, "DACCT#" INTEGER, "DUBAC#" INTEGER, trnamt DECFLOAT, balamt DECFLOAT, trdate DATE,
    cublcc INTEGER, cublyy INTEGER, cublmm INTEGER, cubldd INTEGER, trtime TIMESTAMP, inits VARCHAR, truser VARCHAR,
    note VARCHAR);
-- Bill images, of billed runs (maininq) and of the run in process (billinq).
CREATE TABLE IF NOT EXISTS maininq ("BACCT#" INTEGER, billdate DATE, runtype VARCHAR, "RUNSEQ#" INTEGER,
    updateddt TIMESTAMP, billimage VARBINARY);
CREATE TABLE IF NOT EXISTS billinq ("BACCT#" INTEGER, billdate DATE, runtype VARCHAR, "RUNSEQ#" INTEGER,
    updateddt TIMESTAMP, billimage VARBINARY);
-- Provisioning requests: header, detail and equipment names.
CREATE TABLE IF NOT EXISTS prvhdr (prvtranid INTEGER, "PHONE#" VARCHAR, discdate VARCHAR, action VARCHAR,
    provts TIMESTAMP);
CREATE TABLE IF NOT EXISTS prvdtl (prvtranid INTEGER, equipid VARCHAR, prvsts VARCHAR, newts TIMESTAMP,
    inpgts TIMESTAMP, cmpts TIMESTAMP, respcd VARCHAR, resptxt VARCHAR);
CREATE TABLE IF NOT EXISTS prveqp (eqpkey VARCHAR, eqpdesc VARCHAR);
-- The report archive: days, programs, report index and spooled reports.
CREATE TABLE IF NOT EXISTS arcindx (conum INTEGER, wrknam VARCHAR, wrkdat VARCHAR, volid VARCHAR, norpts INTEGER);
CREATE TABLE IF NOT EXISTS arccrf (conum INTEGER, sfudta VARCHAR, title VARCHAR);
CREATE TABLE IF NOT EXISTS arccrfx (sfudta VARCHAR, prtfil VARCHAR, sfpgm VARCHAR, title VARCHAR);
CREATE TABLE IF NOT EXISTS arcrhs (wrknam VARCHAR, arclib VARCHAR, sfpgm VARCHAR, volid VARCHAR, mbr VARCHAR);
CREATE TABLE IF NOT EXISTS arcrpt (sfuser VARCHAR, sfoutq VARCHAR, sfoutl VARCHAR, sfudta VARCHAR, sfpgm VARCHAR,
    sffile VARCHAR, sfdat VARCHAR, sftim VARCHAR, sfnpag INTEGER, sfdoc VARCHAR, sfcpi INTEGER, sflpi INTEGER,
    sfjust VARCHAR, sfmaxr INTEGER, sfofln INTEGER, sfpagl INTEGER, sfpagw INTEGER, sfpgrt INTEGER, sfrlen INTEGER);

-- CustomerCareFacade and CreditReportFacade.
-- The number sequences of customer care: service orders, accounts, super accounts.
CREATE TABLE IF NOT EXISTS ccsequence (seqname VARCHAR PRIMARY KEY, lastvalue NUMERIC(31));
-- The credit bureau login that CreditReportFacade.setUserNamePassword keeps.
CREATE TABLE IF NOT EXISTS crdlogin (loginid INTEGER PRIMARY KEY, username VARCHAR, password VARCHAR, updatedby INTEGER,
    updated TIMESTAMP);

-- InventoryFacade, BillingAdministrationFacade, TicketFacade, ArchiveFacade.
-- The prepay function types that prepay functions are set up for (selectPrepayFunctionTypes).
CREATE TABLE IF NOT EXISTS prepayfunctiontype (prepayfunctiontype VARCHAR PRIMARY KEY, description VARCHAR);
-- The spooled text of each archived report, its pages parted by form feeds.
ALTER TABLE arcrpt ADD COLUMN IF NOT EXISTS sfdata VARBINARY;

-- UtilitiesFacade (report queries): legacy reference files that report definitions in the
-- client's reports.xml read and that no value object stands for.
-- Data service message types (type, source, description).
CREATE TABLE IF NOT EXISTS dsmsgtyp (msgtype VARCHAR, msgsrc VARCHAR, msgdesc VARCHAR);
-- Credit card merchants of the payment gateway.
CREATE TABLE IF NOT EXISTS ccmerch (merchid VARCHAR, merchnm VARCHAR);
-- CIBER (roaming record exchange) code tables: table key, code, description.
CREATE TABLE IF NOT EXISTS cibertbl (tblkey VARCHAR, tblcode VARCHAR, tbldesc VARCHAR);
-- Rate plan feature master, dependant features and the features' valid value lists.
CREATE TABLE IF NOT EXISTS featmst (featid VARCHAR, featdesc VARCHAR, featreq CHAR(1), feattype VARCHAR,
    featlen DECIMAL(3, 0), featdec DECIMAL(1, 0), hasdep CHAR(1), listid VARCHAR, featseq DECIMAL(3, 0),
    featdft VARCHAR, rpfeat CHAR(1));
CREATE TABLE IF NOT EXISTS featdep (featid VARCHAR, depval VARCHAR, depfeat VARCHAR, depdesc VARCHAR, depreq CHAR(1),
    deptype VARCHAR, deplen DECIMAL(3, 0), depdec DECIMAL(1, 0), deplist VARCHAR, depseq DECIMAL(3, 0), depdft VARCHAR);
CREATE TABLE IF NOT EXISTS featlst (listid VARCHAR, lstseq DECIMAL(3, 0), lstval VARCHAR, lstdesc VARCHAR);
