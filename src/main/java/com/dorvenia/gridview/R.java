package com.dorvenia.gridview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int allow_click_inside_cell = 2130903087;
        public static final int allow_click_inside_column_header = 2130903088;
        public static final int allow_click_inside_row_header = 2130903089;
        public static final int cell_height = 2130903197;
        public static final int column_header_color = 2130903307;
        public static final int column_header_height = 2130903308;
        public static final int corner_view_location = 2130903347;
        public static final int row_header_width = 2130903902;
        public static final int selected_color = 2130903916;
        public static final int separator_color = 2130903919;
        public static final int shadow_color = 2130903921;
        public static final int show_horizontal_separator = 2130903936;
        public static final int show_vertical_separator = 2130903937;
        public static final int unselected_color = 2130904165;

        private attr() {
        }
    }

    public static final class color {
        public static final int table_view_default_column_header_color = 2131034927;
        public static final int table_view_default_selected_background_color = 2131034928;
        public static final int table_view_default_separator_color = 2131034929;
        public static final int table_view_default_shadow_background_color = 2131034930;
        public static final int table_view_default_unselected_background_color = 2131034931;

        private color() {
        }
    }

    public static final class dimen {
        public static final int default_cell_height = 2131099749;
        public static final int default_column_header_height = 2131099750;
        public static final int default_row_header_width = 2131099752;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int cell_line_divider = 2131165295;

        private drawable() {
        }
    }

    public static final class id {
        public static final int CellRecyclerView = 2131296260;
        public static final int ColumnHeaderRecyclerView = 2131296261;
        public static final int RowHeaderRecyclerView = 2131296274;
        public static final int bottom_left = 2131296376;
        public static final int bottom_right = 2131296377;
        public static final int top_left = 2131297328;
        public static final int top_right = 2131297329;

        private id() {
        }
    }

    public static final class integer {
        public static final int default_item_cache_size = 2131361799;

        private integer() {
        }
    }

    public static final class layout {
        public static final int cellrecycleview = 2131492941;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int[] TableView = {attr.allow_click_inside_cell, attr.allow_click_inside_column_header, attr.allow_click_inside_row_header, attr.cell_height, attr.column_header_color, attr.column_header_height, attr.corner_view_location, attr.row_header_width, attr.selected_color, attr.separator_color, attr.shadow_color, attr.show_horizontal_separator, attr.show_vertical_separator, attr.unselected_color};
        public static final int TableView_allow_click_inside_cell = 0;
        public static final int TableView_allow_click_inside_column_header = 1;
        public static final int TableView_allow_click_inside_row_header = 2;
        public static final int TableView_cell_height = 3;
        public static final int TableView_column_header_color = 4;
        public static final int TableView_column_header_height = 5;
        public static final int TableView_corner_view_location = 6;
        public static final int TableView_row_header_width = 7;
        public static final int TableView_selected_color = 8;
        public static final int TableView_separator_color = 9;
        public static final int TableView_shadow_color = 10;
        public static final int TableView_show_horizontal_separator = 11;
        public static final int TableView_show_vertical_separator = 12;
        public static final int TableView_unselected_color = 13;

        private styleable() {
        }
    }
}
