-- Tables of the stand-in database that no value object stands for (the value objects' tables are
-- made from their classes, see tables.properties). Run at every start; each is made if missing.

-- The login audit that SecurityFacade.auditUserLogin appends to.
CREATE TABLE IF NOT EXISTS loginaudit (userid INTEGER, username VARCHAR, note VARCHAR, ipaddress VARCHAR,
    audittype VARCHAR, audittime TIMESTAMP);

-- The AS/400 data areas: type *CHAR, *DEC or *LGL ('1' true, '0' false).
CREATE TABLE IF NOT EXISTS dataarea (areaname VARCHAR PRIMARY KEY, areatype VARCHAR, areavalue VARCHAR);
