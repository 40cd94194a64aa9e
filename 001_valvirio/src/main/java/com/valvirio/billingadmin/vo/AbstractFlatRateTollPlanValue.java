/*
 * Holds one flat-rate toll plan's settings as a mutable bean of boxed values: a company number,
 * sixty area-code slots, sixty exchange slots, twenty LATA slots, a free-minutes allowance and two
 * flags. Every field is private and has its own getter and setter, which read or write that field
 * directly with no validation, conversion or cross-field check. Each field starts as null, so any
 * slot not yet written reads back as null. The slots are independent, and nothing here requires
 * them to be filled in order or keeps their values unique. The class is abstract and extends
 * AbstractAuditedEJBEntityValue, so it is only ever instantiated through a subclass.
 */
package com.valvirio.billingadmin.vo;

import com.valvirio.vo.AbstractAuditedEJBEntityValue;

/**
 *  Abstract value object for FlatRateTollPlan.
 */
public abstract class AbstractFlatRateTollPlanValue
    extends AbstractAuditedEJBEntityValue
{
    /**
     * Company number for the plan, stored as an Integer so that null means not set; nothing in
     * this class checks it against a range or against any other field.
     */
    private Integer companyNumber;

    /**
     * First of sixty area-code slots, areaCode1 through areaCode60, each a separate nullable
     * Integer. No array, count or loop ties them together, so reading all sixty takes sixty getter
     * calls. Adding a sixty-first slot means adding a field and an accessor pair by hand, because
     * nothing here picks up new slots on its own.
     */
    private Integer areaCode1;
    private Integer areaCode2;
    private Integer areaCode3;
    private Integer areaCode4;
    private Integer areaCode5;
    private Integer areaCode6;
    private Integer areaCode7;
    private Integer areaCode8;
    private Integer areaCode9;
    private Integer areaCode10;
    private Integer areaCode11;
    private Integer areaCode12;
    private Integer areaCode13;
    private Integer areaCode14;
    private Integer areaCode15;
    private Integer areaCode16;
    private Integer areaCode17;
    private Integer areaCode18;
    private Integer areaCode19;
    private Integer areaCode20;
    private Integer areaCode21;
    private Integer areaCode22;
    private Integer areaCode23;
    private Integer areaCode24;
    private Integer areaCode25;
    private Integer areaCode26;
    private Integer areaCode27;
    private Integer areaCode28;
    private Integer areaCode29;
    private Integer areaCode30;
    private Integer areaCode31;
    private Integer areaCode32;
    private Integer areaCode33;
    private Integer areaCode34;
    private Integer areaCode35;
    private Integer areaCode36;
    private Integer areaCode37;
    private Integer areaCode38;
    private Integer areaCode39;
    private Integer areaCode40;
    private Integer areaCode41;
    private Integer areaCode42;
    private Integer areaCode43;
    private Integer areaCode44;
    private Integer areaCode45;
    private Integer areaCode46;
    private Integer areaCode47;
    private Integer areaCode48;
    private Integer areaCode49;
    private Integer areaCode50;
    private Integer areaCode51;
    private Integer areaCode52;
    private Integer areaCode53;
    private Integer areaCode54;
    private Integer areaCode55;
    private Integer areaCode56;
    private Integer areaCode57;
    private Integer areaCode58;
    private Integer areaCode59;
    private Integer areaCode60;
    /**
     * Sixty exchange slots, exchange1 through exchange60, built the same way as the area codes.
     * Nothing in this class links exchangeN to areaCodeN: writing one never reads, changes or
     * checks the other, so this class keeps no pairing between the two series.
     */
    private Integer exchange1;
    private Integer exchange2;
    private Integer exchange3;
    private Integer exchange4;
    private Integer exchange5;
    private Integer exchange6;
    private Integer exchange7;
    private Integer exchange8;
    private Integer exchange9;
    private Integer exchange10;
    private Integer exchange11;
    private Integer exchange12;
    private Integer exchange13;
    private Integer exchange14;
    private Integer exchange15;
    private Integer exchange16;
    private Integer exchange17;
    private Integer exchange18;
    private Integer exchange19;
    private Integer exchange20;
    private Integer exchange21;
    private Integer exchange22;
    private Integer exchange23;
    private Integer exchange24;
    private Integer exchange25;
    private Integer exchange26;
    private Integer exchange27;
    private Integer exchange28;
    private Integer exchange29;
    private Integer exchange30;
    private Integer exchange31;
    private Integer exchange32;
    private Integer exchange33;
    private Integer exchange34;
    private Integer exchange35;
    private Integer exchange36;
    private Integer exchange37;
    private Integer exchange38;
    private Integer exchange39;
    private Integer exchange40;
    private Integer exchange41;
    private Integer exchange42;
    private Integer exchange43;
    private Integer exchange44;
    private Integer exchange45;
    private Integer exchange46;
    private Integer exchange47;
    private Integer exchange48;
    private Integer exchange49;
    private Integer exchange50;
    private Integer exchange51;
    private Integer exchange52;
    private Integer exchange53;
    private Integer exchange54;
    private Integer exchange55;
    private Integer exchange56;
    private Integer exchange57;
    private Integer exchange58;
    private Integer exchange59;
    private Integer exchange60;
    /**
     * Twenty LATA slots, fewer than the sixty area-code and exchange slots. The fields are spelled
     * with a lower-case l, but the accessors are getLATAn and setLATAn. JavaBeans introspection
     * keeps a name that starts with two capitals unchanged, so getLATA1 yields the property LATA1
     * rather than the field name lATA1, and any mapping between properties and fields by name has
     * to allow for that.
     */
    private Integer lATA1;
    private Integer lATA2;
    private Integer lATA3;
    private Integer lATA4;
    private Integer lATA5;
    private Integer lATA6;
    private Integer lATA7;
    private Integer lATA8;
    private Integer lATA9;
    private Integer lATA10;
    private Integer lATA11;
    private Integer lATA12;
    private Integer lATA13;
    private Integer lATA14;
    private Integer lATA15;
    private Integer lATA16;
    private Integer lATA17;
    private Integer lATA18;
    private Integer lATA19;
    private Integer lATA20;
    /**
     * Free-minutes allowance as a nullable Integer, where null and zero are distinct states. A
     * fresh object returns null here, while after setFreeMinutesAllowed(0) the getter returns 0.
     */
    private Integer freeMinutesAllowed;
    /**
     * Three-state flag: TRUE, FALSE, or null before it is set. On a fresh object,
     * Boolean.TRUE.equals(getShareFreeMinutes()) is false, while if (getShareFreeMinutes()) throws
     * NullPointerException when the null is unboxed.
     */
    private Boolean shareFreeMinutes;
    /**
     * Three-state flag like shareFreeMinutes, and independent of it: setting either flag never
     * touches the other flag or freeMinutesAllowed.
     */
    private Boolean includeCallForward;





    /**
     * Getters hand back the stored reference unchanged, which is null until the matching setter is
     * called. Integer is immutable, so a caller holding the returned value cannot change what this
     * object stores.
     */
    public Integer getAreaCode1()
    {
        return areaCode1;
    }

    /**
     * Setters store any Integer as given, including zero, negatives and null, and replace the
     * previous value. Passing null returns the slot to its initial unset state.
     */
    public void setAreaCode1(Integer areaCode1)
    {
        this.areaCode1 = areaCode1;
    }

    /**
     * Accessors are ordered by name as text, not by number: areaCode1, then areaCode10 to
     * areaCode19, then areaCode2, then areaCode20 to areaCode29, and so on. To find a given slot's
     * pair, search for its name rather than counting down the list.
     */
    public Integer getAreaCode10()
    {
        return areaCode10;
    }

    public void setAreaCode10(Integer areaCode10)
    {
        this.areaCode10 = areaCode10;
    }

    public Integer getAreaCode11()
    {
        return areaCode11;
    }

    public void setAreaCode11(Integer areaCode11)
    {
        this.areaCode11 = areaCode11;
    }

    public Integer getAreaCode12()
    {
        return areaCode12;
    }

    public void setAreaCode12(Integer areaCode12)
    {
        this.areaCode12 = areaCode12;
    }

    public Integer getAreaCode13()
    {
        return areaCode13;
    }

    public void setAreaCode13(Integer areaCode13)
    {
        this.areaCode13 = areaCode13;
    }

    public Integer getAreaCode14()
    {
        return areaCode14;
    }

    public void setAreaCode14(Integer areaCode14)
    {
        this.areaCode14 = areaCode14;
    }

    public Integer getAreaCode15()
    {
        return areaCode15;
    }

    public void setAreaCode15(Integer areaCode15)
    {
        this.areaCode15 = areaCode15;
    }

    public Integer getAreaCode16()
    {
        return areaCode16;
    }

    public void setAreaCode16(Integer areaCode16)
    {
        this.areaCode16 = areaCode16;
    }

    public Integer getAreaCode17()
    {
        return areaCode17;
    }

    public void setAreaCode17(Integer areaCode17)
    {
        this.areaCode17 = areaCode17;
    }

    public Integer getAreaCode18()
    {
        return areaCode18;
    }

    public void setAreaCode18(Integer areaCode18)
    {
        this.areaCode18 = areaCode18;
    }

    public Integer getAreaCode19()
    {
        return areaCode19;
    }

    public void setAreaCode19(Integer areaCode19)
    {
        this.areaCode19 = areaCode19;
    }

    public Integer getAreaCode2()
    {
        return areaCode2;
    }

    public void setAreaCode2(Integer areaCode2)
    {
        this.areaCode2 = areaCode2;
    }

    public Integer getAreaCode20()
    {
        return areaCode20;
    }

    public void setAreaCode20(Integer areaCode20)
    {
        this.areaCode20 = areaCode20;
    }

    public Integer getAreaCode21()
    {
        return areaCode21;
    }

    public void setAreaCode21(Integer areaCode21)
    {
        this.areaCode21 = areaCode21;
    }

    public Integer getAreaCode22()
    {
        return areaCode22;
    }

    public void setAreaCode22(Integer areaCode22)
    {
        this.areaCode22 = areaCode22;
    }

    public Integer getAreaCode23()
    {
        return areaCode23;
    }

    public void setAreaCode23(Integer areaCode23)
    {
        this.areaCode23 = areaCode23;
    }

    public Integer getAreaCode24()
    {
        return areaCode24;
    }

    public void setAreaCode24(Integer areaCode24)
    {
        this.areaCode24 = areaCode24;
    }

    public Integer getAreaCode25()
    {
        return areaCode25;
    }

    public void setAreaCode25(Integer areaCode25)
    {
        this.areaCode25 = areaCode25;
    }

    public Integer getAreaCode26()
    {
        return areaCode26;
    }

    public void setAreaCode26(Integer areaCode26)
    {
        this.areaCode26 = areaCode26;
    }

    public Integer getAreaCode27()
    {
        return areaCode27;
    }

    public void setAreaCode27(Integer areaCode27)
    {
        this.areaCode27 = areaCode27;
    }

    public Integer getAreaCode28()
    {
        return areaCode28;
    }

    public void setAreaCode28(Integer areaCode28)
    {
        this.areaCode28 = areaCode28;
    }

    public Integer getAreaCode29()
    {
        return areaCode29;
    }

    public void setAreaCode29(Integer areaCode29)
    {
        this.areaCode29 = areaCode29;
    }

    public Integer getAreaCode3()
    {
        return areaCode3;
    }

    public void setAreaCode3(Integer areaCode3)
    {
        this.areaCode3 = areaCode3;
    }

    public Integer getAreaCode30()
    {
        return areaCode30;
    }

    public void setAreaCode30(Integer areaCode30)
    {
        this.areaCode30 = areaCode30;
    }

    public Integer getAreaCode31()
    {
        return areaCode31;
    }

    public void setAreaCode31(Integer areaCode31)
    {
        this.areaCode31 = areaCode31;
    }

    public Integer getAreaCode32()
    {
        return areaCode32;
    }

    public void setAreaCode32(Integer areaCode32)
    {
        this.areaCode32 = areaCode32;
    }

    public Integer getAreaCode33()
    {
        return areaCode33;
    }

    public void setAreaCode33(Integer areaCode33)
    {
        this.areaCode33 = areaCode33;
    }

    public Integer getAreaCode34()
    {
        return areaCode34;
    }

    public void setAreaCode34(Integer areaCode34)
    {
        this.areaCode34 = areaCode34;
    }

    public Integer getAreaCode35()
    {
        return areaCode35;
    }

    public void setAreaCode35(Integer areaCode35)
    {
        this.areaCode35 = areaCode35;
    }

    public Integer getAreaCode36()
    {
        return areaCode36;
    }

    public void setAreaCode36(Integer areaCode36)
    {
        this.areaCode36 = areaCode36;
    }

    public Integer getAreaCode37()
    {
        return areaCode37;
    }

    public void setAreaCode37(Integer areaCode37)
    {
        this.areaCode37 = areaCode37;
    }

    public Integer getAreaCode38()
    {
        return areaCode38;
    }

    public void setAreaCode38(Integer areaCode38)
    {
        this.areaCode38 = areaCode38;
    }

    public Integer getAreaCode39()
    {
        return areaCode39;
    }

    public void setAreaCode39(Integer areaCode39)
    {
        this.areaCode39 = areaCode39;
    }

    public Integer getAreaCode4()
    {
        return areaCode4;
    }

    public void setAreaCode4(Integer areaCode4)
    {
        this.areaCode4 = areaCode4;
    }

    public Integer getAreaCode40()
    {
        return areaCode40;
    }

    public void setAreaCode40(Integer areaCode40)
    {
        this.areaCode40 = areaCode40;
    }

    public Integer getAreaCode41()
    {
        return areaCode41;
    }

    public void setAreaCode41(Integer areaCode41)
    {
        this.areaCode41 = areaCode41;
    }

    public Integer getAreaCode42()
    {
        return areaCode42;
    }

    public void setAreaCode42(Integer areaCode42)
    {
        this.areaCode42 = areaCode42;
    }

    public Integer getAreaCode43()
    {
        return areaCode43;
    }

    public void setAreaCode43(Integer areaCode43)
    {
        this.areaCode43 = areaCode43;
    }

    public Integer getAreaCode44()
    {
        return areaCode44;
    }

    public void setAreaCode44(Integer areaCode44)
    {
        this.areaCode44 = areaCode44;
    }

    public Integer getAreaCode45()
    {
        return areaCode45;
    }

    public void setAreaCode45(Integer areaCode45)
    {
        this.areaCode45 = areaCode45;
    }

    public Integer getAreaCode46()
    {
        return areaCode46;
    }

    public void setAreaCode46(Integer areaCode46)
    {
        this.areaCode46 = areaCode46;
    }

    public Integer getAreaCode47()
    {
        return areaCode47;
    }

    public void setAreaCode47(Integer areaCode47)
    {
        this.areaCode47 = areaCode47;
    }

    public Integer getAreaCode48()
    {
        return areaCode48;
    }

    public void setAreaCode48(Integer areaCode48)
    {
        this.areaCode48 = areaCode48;
    }

    public Integer getAreaCode49()
    {
        return areaCode49;
    }

    public void setAreaCode49(Integer areaCode49)
    {
        this.areaCode49 = areaCode49;
    }

    public Integer getAreaCode5()
    {
        return areaCode5;
    }

    public void setAreaCode5(Integer areaCode5)
    {
        this.areaCode5 = areaCode5;
    }

    public Integer getAreaCode50()
    {
        return areaCode50;
    }

    public void setAreaCode50(Integer areaCode50)
    {
        this.areaCode50 = areaCode50;
    }

    public Integer getAreaCode51()
    {
        return areaCode51;
    }

    public void setAreaCode51(Integer areaCode51)
    {
        this.areaCode51 = areaCode51;
    }

    public Integer getAreaCode52()
    {
        return areaCode52;
    }

    public void setAreaCode52(Integer areaCode52)
    {
        this.areaCode52 = areaCode52;
    }

    public Integer getAreaCode53()
    {
        return areaCode53;
    }

    public void setAreaCode53(Integer areaCode53)
    {
        this.areaCode53 = areaCode53;
    }

    public Integer getAreaCode54()
    {
        return areaCode54;
    }

    public void setAreaCode54(Integer areaCode54)
    {
        this.areaCode54 = areaCode54;
    }

    public Integer getAreaCode55()
    {
        return areaCode55;
    }

    public void setAreaCode55(Integer areaCode55)
    {
        this.areaCode55 = areaCode55;
    }

    public Integer getAreaCode56()
    {
        return areaCode56;
    }

    public void setAreaCode56(Integer areaCode56)
    {
        this.areaCode56 = areaCode56;
    }

    public Integer getAreaCode57()
    {
        return areaCode57;
    }

    public void setAreaCode57(Integer areaCode57)
    {
        this.areaCode57 = areaCode57;
    }

    public Integer getAreaCode58()
    {
        return areaCode58;
    }

    public void setAreaCode58(Integer areaCode58)
    {
        this.areaCode58 = areaCode58;
    }

    public Integer getAreaCode59()
    {
        return areaCode59;
    }

    public void setAreaCode59(Integer areaCode59)
    {
        this.areaCode59 = areaCode59;
    }

    public Integer getAreaCode6()
    {
        return areaCode6;
    }

    public void setAreaCode6(Integer areaCode6)
    {
        this.areaCode6 = areaCode6;
    }

    /**
     * Slot 60 is the highest area code. Because of the text ordering, its pair sits between
     * areaCode6 and areaCode7 rather than at the end of the area-code accessors.
     */
    public Integer getAreaCode60()
    {
        return areaCode60;
    }

    public void setAreaCode60(Integer areaCode60)
    {
        this.areaCode60 = areaCode60;
    }

    public Integer getAreaCode7()
    {
        return areaCode7;
    }

    public void setAreaCode7(Integer areaCode7)
    {
        this.areaCode7 = areaCode7;
    }

    public Integer getAreaCode8()
    {
        return areaCode8;
    }

    public void setAreaCode8(Integer areaCode8)
    {
        this.areaCode8 = areaCode8;
    }

    public Integer getAreaCode9()
    {
        return areaCode9;
    }

    public void setAreaCode9(Integer areaCode9)
    {
        this.areaCode9 = areaCode9;
    }

    /**
     * The companyNumber accessors fall between the area-code and exchange accessors because the
     * pairs are sorted by property name.
     */
    public Integer getCompanyNumber()
    {
        return companyNumber;
    }

    /**
     * Stores the company number unchecked; null is accepted and clears it.
     */
    public void setCompanyNumber(Integer companyNumber)
    {
        this.companyNumber = companyNumber;
    }

    /**
     * Exchange accessors use the same text ordering as the area codes (1, 10 to 19, 2, 20 to 29
     * and so on) and the same plain read and write, with no validation.
     */
    public Integer getExchange1()
    {
        return exchange1;
    }

    public void setExchange1(Integer exchange1)
    {
        this.exchange1 = exchange1;
    }

    public Integer getExchange10()
    {
        return exchange10;
    }

    public void setExchange10(Integer exchange10)
    {
        this.exchange10 = exchange10;
    }

    public Integer getExchange11()
    {
        return exchange11;
    }

    public void setExchange11(Integer exchange11)
    {
        this.exchange11 = exchange11;
    }

    public Integer getExchange12()
    {
        return exchange12;
    }

    public void setExchange12(Integer exchange12)
    {
        this.exchange12 = exchange12;
    }

    public Integer getExchange13()
    {
        return exchange13;
    }

    public void setExchange13(Integer exchange13)
    {
        this.exchange13 = exchange13;
    }

    public Integer getExchange14()
    {
        return exchange14;
    }

    public void setExchange14(Integer exchange14)
    {
        this.exchange14 = exchange14;
    }

    public Integer getExchange15()
    {
        return exchange15;
    }

    public void setExchange15(Integer exchange15)
    {
        this.exchange15 = exchange15;
    }

    public Integer getExchange16()
    {
        return exchange16;
    }

    public void setExchange16(Integer exchange16)
    {
        this.exchange16 = exchange16;
    }

    public Integer getExchange17()
    {
        return exchange17;
    }

    public void setExchange17(Integer exchange17)
    {
        this.exchange17 = exchange17;
    }

    public Integer getExchange18()
    {
        return exchange18;
    }

    public void setExchange18(Integer exchange18)
    {
        this.exchange18 = exchange18;
    }

    public Integer getExchange19()
    {
        return exchange19;
    }

    public void setExchange19(Integer exchange19)
    {
        this.exchange19 = exchange19;
    }

    public Integer getExchange2()
    {
        return exchange2;
    }

    public void setExchange2(Integer exchange2)
    {
        this.exchange2 = exchange2;
    }

    public Integer getExchange20()
    {
        return exchange20;
    }

    public void setExchange20(Integer exchange20)
    {
        this.exchange20 = exchange20;
    }

    public Integer getExchange21()
    {
        return exchange21;
    }

    public void setExchange21(Integer exchange21)
    {
        this.exchange21 = exchange21;
    }

    public Integer getExchange22()
    {
        return exchange22;
    }

    public void setExchange22(Integer exchange22)
    {
        this.exchange22 = exchange22;
    }

    public Integer getExchange23()
    {
        return exchange23;
    }

    public void setExchange23(Integer exchange23)
    {
        this.exchange23 = exchange23;
    }

    public Integer getExchange24()
    {
        return exchange24;
    }

    public void setExchange24(Integer exchange24)
    {
        this.exchange24 = exchange24;
    }

    public Integer getExchange25()
    {
        return exchange25;
    }

    public void setExchange25(Integer exchange25)
    {
        this.exchange25 = exchange25;
    }

    public Integer getExchange26()
    {
        return exchange26;
    }

    public void setExchange26(Integer exchange26)
    {
        this.exchange26 = exchange26;
    }

    public Integer getExchange27()
    {
        return exchange27;
    }

    public void setExchange27(Integer exchange27)
    {
        this.exchange27 = exchange27;
    }

    public Integer getExchange28()
    {
        return exchange28;
    }

    public void setExchange28(Integer exchange28)
    {
        this.exchange28 = exchange28;
    }

    public Integer getExchange29()
    {
        return exchange29;
    }

    public void setExchange29(Integer exchange29)
    {
        this.exchange29 = exchange29;
    }

    public Integer getExchange3()
    {
        return exchange3;
    }

    public void setExchange3(Integer exchange3)
    {
        this.exchange3 = exchange3;
    }

    public Integer getExchange30()
    {
        return exchange30;
    }

    public void setExchange30(Integer exchange30)
    {
        this.exchange30 = exchange30;
    }

    public Integer getExchange31()
    {
        return exchange31;
    }

    public void setExchange31(Integer exchange31)
    {
        this.exchange31 = exchange31;
    }

    public Integer getExchange32()
    {
        return exchange32;
    }

    public void setExchange32(Integer exchange32)
    {
        this.exchange32 = exchange32;
    }

    public Integer getExchange33()
    {
        return exchange33;
    }

    public void setExchange33(Integer exchange33)
    {
        this.exchange33 = exchange33;
    }

    public Integer getExchange34()
    {
        return exchange34;
    }

    public void setExchange34(Integer exchange34)
    {
        this.exchange34 = exchange34;
    }

    public Integer getExchange35()
    {
        return exchange35;
    }

    public void setExchange35(Integer exchange35)
    {
        this.exchange35 = exchange35;
    }

    public Integer getExchange36()
    {
        return exchange36;
    }

    public void setExchange36(Integer exchange36)
    {
        this.exchange36 = exchange36;
    }

    public Integer getExchange37()
    {
        return exchange37;
    }

    public void setExchange37(Integer exchange37)
    {
        this.exchange37 = exchange37;
    }

    public Integer getExchange38()
    {
        return exchange38;
    }

    public void setExchange38(Integer exchange38)
    {
        this.exchange38 = exchange38;
    }

    public Integer getExchange39()
    {
        return exchange39;
    }

    public void setExchange39(Integer exchange39)
    {
        this.exchange39 = exchange39;
    }

    public Integer getExchange4()
    {
        return exchange4;
    }

    public void setExchange4(Integer exchange4)
    {
        this.exchange4 = exchange4;
    }

    public Integer getExchange40()
    {
        return exchange40;
    }

    public void setExchange40(Integer exchange40)
    {
        this.exchange40 = exchange40;
    }

    public Integer getExchange41()
    {
        return exchange41;
    }

    public void setExchange41(Integer exchange41)
    {
        this.exchange41 = exchange41;
    }

    public Integer getExchange42()
    {
        return exchange42;
    }

    public void setExchange42(Integer exchange42)
    {
        this.exchange42 = exchange42;
    }

    public Integer getExchange43()
    {
        return exchange43;
    }

    public void setExchange43(Integer exchange43)
    {
        this.exchange43 = exchange43;
    }

    public Integer getExchange44()
    {
        return exchange44;
    }

    public void setExchange44(Integer exchange44)
    {
        this.exchange44 = exchange44;
    }

    public Integer getExchange45()
    {
        return exchange45;
    }

    public void setExchange45(Integer exchange45)
    {
        this.exchange45 = exchange45;
    }

    public Integer getExchange46()
    {
        return exchange46;
    }

    public void setExchange46(Integer exchange46)
    {
        this.exchange46 = exchange46;
    }

    public Integer getExchange47()
    {
        return exchange47;
    }

    public void setExchange47(Integer exchange47)
    {
        this.exchange47 = exchange47;
    }

    public Integer getExchange48()
    {
        return exchange48;
    }

    public void setExchange48(Integer exchange48)
    {
        this.exchange48 = exchange48;
    }

    public Integer getExchange49()
    {
        return exchange49;
    }

    public void setExchange49(Integer exchange49)
    {
        this.exchange49 = exchange49;
    }

    public Integer getExchange5()
    {
        return exchange5;
    }

    public void setExchange5(Integer exchange5)
    {
        this.exchange5 = exchange5;
    }

    public Integer getExchange50()
    {
        return exchange50;
    }

    public void setExchange50(Integer exchange50)
    {
        this.exchange50 = exchange50;
    }

    public Integer getExchange51()
    {
        return exchange51;
    }

    public void setExchange51(Integer exchange51)
    {
        this.exchange51 = exchange51;
    }

    public Integer getExchange52()
    {
        return exchange52;
    }

    public void setExchange52(Integer exchange52)
    {
        this.exchange52 = exchange52;
    }

    public Integer getExchange53()
    {
        return exchange53;
    }

    public void setExchange53(Integer exchange53)
    {
        this.exchange53 = exchange53;
    }

    public Integer getExchange54()
    {
        return exchange54;
    }

    public void setExchange54(Integer exchange54)
    {
        this.exchange54 = exchange54;
    }

    public Integer getExchange55()
    {
        return exchange55;
    }

    public void setExchange55(Integer exchange55)
    {
        this.exchange55 = exchange55;
    }

    public Integer getExchange56()
    {
        return exchange56;
    }

    public void setExchange56(Integer exchange56)
    {
        this.exchange56 = exchange56;
    }

    public Integer getExchange57()
    {
        return exchange57;
    }

    public void setExchange57(Integer exchange57)
    {
        this.exchange57 = exchange57;
    }

    public Integer getExchange58()
    {
        return exchange58;
    }

    public void setExchange58(Integer exchange58)
    {
        this.exchange58 = exchange58;
    }

    public Integer getExchange59()
    {
        return exchange59;
    }

    public void setExchange59(Integer exchange59)
    {
        this.exchange59 = exchange59;
    }

    public Integer getExchange6()
    {
        return exchange6;
    }

    public void setExchange6(Integer exchange6)
    {
        this.exchange6 = exchange6;
    }

    /**
     * Slot 60 is the last exchange. As with areaCode60, its pair sits between exchange6 and
     * exchange7 because of the text ordering.
     */
    public Integer getExchange60()
    {
        return exchange60;
    }

    public void setExchange60(Integer exchange60)
    {
        this.exchange60 = exchange60;
    }

    public Integer getExchange7()
    {
        return exchange7;
    }

    public void setExchange7(Integer exchange7)
    {
        this.exchange7 = exchange7;
    }

    public Integer getExchange8()
    {
        return exchange8;
    }

    public void setExchange8(Integer exchange8)
    {
        this.exchange8 = exchange8;
    }

    public Integer getExchange9()
    {
        return exchange9;
    }

    public void setExchange9(Integer exchange9)
    {
        this.exchange9 = exchange9;
    }

    /**
     * Returns null until the allowance is set. A caller that assigns the result to an int, as in
     * int m = getFreeMinutesAllowed(), unboxes it and throws NullPointerException on a fresh
     * object.
     */
    public Integer getFreeMinutesAllowed()
    {
        return freeMinutesAllowed;
    }

    /**
     * Stores the value with no range check; for example, after setFreeMinutesAllowed(-5) the
     * getter returns -5. This class enforces no minimum or maximum, and it allows an allowance to
     * be set whether or not shareFreeMinutes is set.
     */
    public void setFreeMinutesAllowed(Integer freeMinutesAllowed)
    {
        this.freeMinutesAllowed = freeMinutesAllowed;
    }

    /**
     * Uses the get prefix rather than is. JavaBeans introspection treats the is prefix as a getter
     * only for primitive boolean, so with a Boolean return type the get prefix is the one it
     * recognises.
     */
    public Boolean getIncludeCallForward()
    {
        return includeCallForward;
    }

    /**
     * Stores TRUE, FALSE or null as given; null returns the flag to unset and does not mean FALSE.
     */
    public void setIncludeCallForward(Boolean includeCallForward)
    {
        this.includeCallForward = includeCallForward;
    }

    public Integer getLATA1()
    {
        return lATA1;
    }

    /**
     * The parameter lata1 differs from the field lATA1 in case, so the bare assignment writes the
     * field without needing this. If the parameter were renamed to lATA1, it would shadow the
     * field and the line would assign the parameter to itself, leaving the field unchanged. The
     * same holds for every LATA setter below.
     */
    public void setLATA1(Integer lata1)
    {
        lATA1 = lata1;
    }

    /**
     * LATA accessors run 1, then 10 to 19, then 2, then 20, then 3 to 9, again in text order;
     * lATA20 is the highest slot.
     */
    public Integer getLATA10()
    {
        return lATA10;
    }

    public void setLATA10(Integer lata10)
    {
        lATA10 = lata10;
    }

    public Integer getLATA11()
    {
        return lATA11;
    }

    public void setLATA11(Integer lata11)
    {
        lATA11 = lata11;
    }

    public Integer getLATA12()
    {
        return lATA12;
    }

    public void setLATA12(Integer lata12)
    {
        lATA12 = lata12;
    }

    public Integer getLATA13()
    {
        return lATA13;
    }

    public void setLATA13(Integer lata13)
    {
        lATA13 = lata13;
    }

    public Integer getLATA14()
    {
        return lATA14;
    }

    public void setLATA14(Integer lata14)
    {
        lATA14 = lata14;
    }

    public Integer getLATA15()
    {
        return lATA15;
    }

    public void setLATA15(Integer lata15)
    {
        lATA15 = lata15;
    }

    public Integer getLATA16()
    {
        return lATA16;
    }

    public void setLATA16(Integer lata16)
    {
        lATA16 = lata16;
    }

    public Integer getLATA17()
    {
        return lATA17;
    }

    public void setLATA17(Integer lata17)
    {
        lATA17 = lata17;
    }

    public Integer getLATA18()
    {
        return lATA18;
    }

    public void setLATA18(Integer lata18)
    {
        lATA18 = lata18;
    }

    public Integer getLATA19()
    {
        return lATA19;
    }

    public void setLATA19(Integer lata19)
    {
        lATA19 = lata19;
    }

    public Integer getLATA2()
    {
        return lATA2;
    }

    public void setLATA2(Integer lata2)
    {
        lATA2 = lata2;
    }

    /**
     * lATA20 is the last LATA slot, and no accessor exists above 20.
     */
    public Integer getLATA20()
    {
        return lATA20;
    }

    public void setLATA20(Integer lata20)
    {
        lATA20 = lata20;
    }

    public Integer getLATA3()
    {
        return lATA3;
    }

    public void setLATA3(Integer lata3)
    {
        lATA3 = lata3;
    }

    public Integer getLATA4()
    {
        return lATA4;
    }

    public void setLATA4(Integer lata4)
    {
        lATA4 = lata4;
    }

    public Integer getLATA5()
    {
        return lATA5;
    }

    public void setLATA5(Integer lata5)
    {
        lATA5 = lata5;
    }

    public Integer getLATA6()
    {
        return lATA6;
    }

    public void setLATA6(Integer lata6)
    {
        lATA6 = lata6;
    }

    public Integer getLATA7()
    {
        return lATA7;
    }

    public void setLATA7(Integer lata7)
    {
        lATA7 = lata7;
    }

    public Integer getLATA8()
    {
        return lATA8;
    }

    public void setLATA8(Integer lata8)
    {
        lATA8 = lata8;
    }

    public Integer getLATA9()
    {
        return lATA9;
    }

    public void setLATA9(Integer lata9)
    {
        lATA9 = lata9;
    }

    /**
     * Returns the stored flag unchanged. A null result means the flag was never set or was
     * cleared, which differs from FALSE, so check for null before unboxing.
     */
    public Boolean getShareFreeMinutes()
    {
        return shareFreeMinutes;
    }

    /**
     * Accepts null, which restores the unset state. Nothing links this flag to freeMinutesAllowed;
     * for example, setting TRUE while the allowance is still null is stored without complaint.
     */
    public void setShareFreeMinutes(Boolean shareFreeMinutes)
    {
        this.shareFreeMinutes = shareFreeMinutes;
    }

}
